/*
 * Base activity for MVP screens: onCreate sets the subclass layout, binds views with ButterKnife,
 * then builds the presenter and wires events, and onDestroy detaches the presenter. It also offers
 * status bar setup and login and user fields read from the "user_info_spu" preference store. It
 * keeps the font scale at 1.0 through getResources. Paging and state fields are left for
 * subclasses to use.
 */
package com.base.library.mvp;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.base.library.R;
import com.base.library.utils.statusbar.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.annotations.Nullable;

public abstract class MvpBaseActivity<T extends MvpBasePresenter> extends RxAppCompatActivity implements MvpBaseView {

    /**
     * Built by initPresenter in onCreate and detached in onDestroy; null before onCreate runs.
     */
    protected T mPresenter;
    protected Context mContext;
    protected String browseId;
    protected String browseName;
    //当前页
    protected int page;
    //每一页显示的数量
    protected int size = 15;

    protected boolean isRefresh;
    protected boolean isLook = false;

    protected boolean isChange;

    public Context getContext() {
        return mContext;
    }

    /**
     * 设置当前页面要显示的布局
     *
     * @return 布局ID
     */
    @LayoutRes
    protected abstract int attachLayoutRes();

    /**
     * 初始化Presenter
     *
     * @return Presenter
     */
    protected abstract T initPresenter();

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 获取数据
     */
    protected abstract void getDataForNet(boolean isThroughAdDialog);

    protected boolean isSuccess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Passing 0 for both animations suppresses the transition animation when this activity
        // opens.
        overridePendingTransition(0, 0);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(attachLayoutRes());
        ButterKnife.bind(this);

        mContext = this;

        // Created after binding and before initEvent, so initEvent can use both the bound views
        // and mPresenter.
        mPresenter = initPresenter();
        initEvent();
    }


    /**
     * Delegates to RxLifecycle so streams end at the matching lifecycle event; this method's own T
     * hides the class's presenter type T.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return super.bindToLifecycle();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Detaching clears the presenter's view reference so it no longer points at a destroyed
        // activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    /**
     * Empty defaults; subclasses override only the states they actually show.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void ShowNoData() {

    }


    public void initStatusBar(boolean isSetTitleBlack, boolean isWindowsFit) {
        Log.e("bar", "=====initStatusBar ===" + getLocalClassName() + "    isSetTitleBlack= " + isSetTitleBlack);
        StatusBarUtil.setRootViewFitsSystemWindows(this, isWindowsFit);

        StatusBarUtil.setTranslucentStatus(this);

        if (isSetTitleBlack) {
            // When dark status bar icons cannot be set this returns false, and the bar falls back
            // to a translucent black color instead.
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                StatusBarUtil.setStatusBarColor(this, 0x55000000);
            }
        }
    }

    public void initStatusBarTheme(boolean isSetTitleBlack, boolean isWindowsFit) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, isWindowsFit);

        StatusBarUtil.setTranslucentStatus(this);

        // Unlike initStatusBar, this always paints the bar with colorPrimary whatever
        // isSetTitleBlack is.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Static so it can be read without an activity; false when the key was never stored.
     */
    public static boolean isLogin() {
        return SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false);
    }

    public void saveLoginStatus(boolean isLogin) {
        SPUtils.getInstance("user_info_spu").put("isLogin", isLogin);
    }

    public void clearUserData() {
        saveLoginStatus(false);
        // Clearing the whole store also removes isLogin; the separate user_token store is cleared
        // as well.
        SPUtils.getInstance("user_info_spu").clear();
        SPUtils.getInstance("user_token").clear();
    }

    public int getUserType() {
        // Returns -1 when no user type has been stored.
        return SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    }

    public String getUserPhone() {
        return SPUtils.getInstance("user_info_spu").getString("user_account");
    }

    public String getApprovalPhone() {
        return SPUtils.getInstance("user_info_spu").getString("approval_phone");
    }

    public String getPersonalPhone() {
        return SPUtils.getInstance("user_info_spu").getString("person_user_phone");
    }

    /**
     * Keeps the font scale fixed at 1.0
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            // Rewrites the shared Configuration in place whenever the system font scale differs,
            // so sp-sized text ignores the font size setting; for example a scale of 1.3 becomes
            // 1.0 before the resources are returned.
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

}
