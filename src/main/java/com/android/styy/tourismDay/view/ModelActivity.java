/*
 * Shows a titled screen that hosts one TourismDayFragment for a column id passed in the launch
 * Intent. jumpTo packs the title and columnId extras, and initEvent reads them back, sets the
 * title bar text and adds the fragment into frag_layout. The back arrow finishes the activity.
 * onCreate uses tvTitleRight only after super.onCreate, so it relies on the bound view fields
 * being set by then.
 */
package com.android.styy.tourismDay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.tourismDay.contract.IModelContract;
import com.android.styy.tourismDay.presenter.ModelPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

/**
 * 文旅活动模板页标题容器
 */
@SuppressLint("NonConstantResourceId")
public class ModelActivity extends MvpBaseActivity<ModelPresenter> implements IModelContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.frag_layout)
    FrameLayout fragLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * The extras are keyed "title" and "columnId", and initEvent reads the same keys, so renaming
     * either side breaks the other. Either value may be null.
     */
    public static void jumpTo(Context mContext, String title, String columnId) {
        Intent intent = new Intent(mContext, ModelActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("columnId", columnId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // INVISIBLE rather than GONE, so the hidden right-hand slot still takes up its space in
        // the title bar.
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_model;
    }

    @Override
    protected ModelPresenter initPresenter() {
        return new ModelPresenter(this, mContext);
    }

    /**
     * Left empty because this screen fetches nothing itself.
     */
    @Override
    protected void getDataForNet(boolean isShowProgress) {

    }

    @Override
    protected void initEvent() {
        String title = getIntent().getStringExtra("title");
        String columnId = getIntent().getStringExtra("columnId");

        // A null or empty title falls back to a fixed default label, so jumpTo(ctx, "", id) still
        // shows a title.
        titleTv.setText(StringUtils.isEmpty(title) ? "中国旅游日" : title);

        // The fragment is added, not replaced, and only when frag_layout holds none yet, so a
        // restored instance is kept. A null columnId is passed through as is.
        if (getSupportFragmentManager().findFragmentById(R.id.frag_layout) == null) {
            FragmentUtils.add(getSupportFragmentManager(), TourismDayFragment.getInstance(columnId), R.id.frag_layout);
        }
    }

    @OnClick({
            R.id.iv_title_left
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                // The back arrow is the only bound click, so the default branch is never reached.
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }
}
