/*
 * Host screen that sets its own title and places a HotTopicsFragment in its container. The
 * fragment does all the loading, so this activity keeps no presenter and fetches nothing.
 */
package com.android.styy.news.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

public class HotTopicsActivity extends MvpBaseActivity {


    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, HotTopicsActivity.class));
    }


    @BindView(R.id.tv_title)
    TextView txtTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_toolbar_red_fragment_layout;
    }

    @Override
    protected void initEvent() {
        txtTitle.setText("热点专题");
        // The fragment is replaced rather than added, so running initEvent again swaps it instead
        // of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment_container,new HotTopicsFragment()).commit();
    }

    @Override
    protected void getDataForNet(boolean showLoading) {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    /**
     * Only the title bar's back icon is bound here, and it closes this screen.
     */
    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }
}
