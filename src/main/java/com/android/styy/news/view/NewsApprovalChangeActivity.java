/*
 * Screen that shows a NewsChildFragment for the news type and title passed by jumpTo, with a back
 * button that finishes it. It has no presenter and loads nothing itself.
 */
package com.android.styy.news.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.FragmentUtils;

public class NewsApprovalChangeActivity extends MvpBaseActivity {

	public static void jumpTo(Context context,int newsType,String title) {
		context.startActivity(new Intent(context,NewsApprovalChangeActivity.class).putExtra("type",newsType).putExtra("title",title));
	}


	@Override protected int attachLayoutRes() {
		return R.layout.activity_news_approval_change;
	}

	@Override protected void initEvent() {
		// A missing "type" extra gives -1, which is passed to getInstance unchanged.
		int type = getIntent().getIntExtra("type", -1);
		String title = getIntent().getStringExtra("title");
		// The fragment is added, not replaced, so each run of initEvent adds another one.
		FragmentUtils.add(getSupportFragmentManager(),NewsChildFragment.getInstance(type),R.id.news_approval_change_root_fl);
		findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
		((TextView)findViewById(R.id.tv_title)).setText(title);
	}

	@Override protected void getDataForNet(boolean showLoading) {

	}

	@Override protected MvpBasePresenter initPresenter() {
		return null;
	}
}
