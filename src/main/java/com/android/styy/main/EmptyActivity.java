/*
 * Shows a static placeholder screen. The base activity inflates the layout from attachLayoutRes,
 * the title bar shows the app name, and the left title icon closes the screen. It has no presenter
 * and loads nothing, so the bound views are set once and never refreshed.
 */
package com.android.styy.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class EmptyActivity extends MvpBaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;

    /**
     * Starts a new instance on every call. No extras are passed, so the screen always looks the
     * same.
     */
    public static void jumpTo(Context mContext) {
        mContext.startActivity(new Intent(mContext, EmptyActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);

        tvTitle.setText(StringUtils.getString(R.string.app_name));


    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // Only the left icon gets a handler; ivTitleRight and emptyIv stay inert.
        ivTitleLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void getDataForNet(boolean isStartLoading) {

    }


}
