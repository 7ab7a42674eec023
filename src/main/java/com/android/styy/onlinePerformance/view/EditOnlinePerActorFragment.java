/*
 * Provides the actor page of the edit screen as a fragment that inflates an empty layout and
 * supplies no presenter, data loading or view callbacks of its own.
 */
package com.android.styy.onlinePerformance.view;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

/**
 * function: 添加联演人（演员）
 */
public class EditOnlinePerActorFragment extends MvpBaseFragment {
    /**
     * Takes no arguments and sets none, so every instance starts the same.
     */
    public static EditOnlinePerActorFragment newsInstance() {
        return new EditOnlinePerActorFragment();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_empty_layout;
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }
}
