/*
 * Base fragment for MVP screens. onCreateView inflates the layout once, binds it, builds the
 * presenter and wires events, then returns the same root view on later calls. Data loads lazily:
 * setUserVisibleHint calls getDataForNet(true) the first time the fragment becomes visible after
 * its view exists, guarded by mIsMulti. onDestroy unbinds views and detaches the presenter. It
 * also provides the same status bar and preference helpers as MvpBaseActivity.
 */
package com.base.library.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.library.utils.statusbar.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.jetbrains.annotations.NotNull;

public abstract class MvpBaseFragment<T extends MvpBasePresenter> extends RxFragment implements MvpBaseView {

    protected T mPresenter;
    protected Activity activity;
    protected Context mContext;
    protected String businessId;
    protected String browseId;
    protected String browseName;
    protected boolean isRefresh;
    //当前页
    protected int page;
    //每一页显示的数量
    protected int size;
    protected boolean isChange;
    protected boolean isSuccess;
    protected boolean isLook;
    protected String changeId;
    protected int operationType;
    /**
     * Cached across onCreateView calls, so views, bindings and presenter are created once per
     * fragment instance.
     */
    private View mRootView;
    private Unbinder bind;
    /**
     * Set once the first lazy load has run or been skipped and never reset afterwards, so
     * setUserVisibleHint triggers getDataForNet(true) at most once.
     */
    private boolean mIsMulti = false;
    private static final String TAG = "MvpBaseFragment";

    public MvpBaseFragment() {
        this.size = 15;
        this.page = 1;
        this.mIsMulti = false;
    }

    protected abstract int attachLayoutRes();

    protected abstract T initPresenter();

    protected abstract void initEvent();

    public MvpBaseFragment getThis() {
        return this;
    }

    protected abstract void getDataForNet(boolean refresh);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the host activity captured at creation time.
        mContext = getActivity();
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        if (mRootView == null) {
            // Inflated without a parent; the container attaches the returned view later.
            mRootView = inflater.inflate(attachLayoutRes(), null);
            bind = ButterKnife.bind(this, mRootView);
            mPresenter = initPresenter();
            initEvent();
        }
        // A reused root view may still sit in its previous container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the fragment is already visible when its activity is created, the flag is set here
        // without fetching, so a later visible hint will not call getDataForNet.
        if (getUserVisibleHint() && mRootView != null && !mIsMulti) {
            mIsMulti = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Needs isVisible() and a created root view, so a hint that arrives before onCreateView
        // does not start the load.
        if (isVisibleToUser && isVisible() && mRootView != null && !mIsMulti) {
            mIsMulti = true;
            getDataForNet(true);
        } else {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return super.bindToLifecycle();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife bindings before the presenter drops its view.
        if (bind != null) {
            bind.unbind();
        }

        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    /**
     * Treats a fragment with no activity as finishing, so callers can skip UI work.
     */
    protected boolean isActivityFinishing() {
        if (getActivity() == null) {
            return true;
        }
        return getActivity().isFinishing();
    }

    /**
     * Same status bar steps as the activity version, applied to the host activity, so the fragment
     * must be attached.
     */
    public void initStatusBar(boolean isSetTitleBlack, boolean isWindowsFit) {
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), isWindowsFit);

        StatusBarUtil.setTranslucentStatus(getActivity());

        if (isSetTitleBlack) {
            if (!StatusBarUtil.setStatusBarDarkTheme(getActivity(), true)) {
                StatusBarUtil.setStatusBarColor(getActivity(), 0x55000000);
            }
        }
    }

    public static boolean isLogin() {
        return SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false);
    }

    public void saveLoginStatus(boolean isLogin) {
        SPUtils.getInstance("user_info_spu").put("isLogin", isLogin);
    }

    public void setLook(boolean isLook) {
        this.isLook = isLook;
    }

    /**
     * Lets the creator pass a business id before the fragment loads its data.
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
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

}
