/*
 * A placeholder fragment that only inflates its layout. It has no presenter, loads no data, and
 * ignores every loading, network-error and no-data callback from its base class, so nothing on it
 * changes after creation.
 */
package com.android.styy.main;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

public class EmptyFragment extends MvpBaseFragment {
    public static EmptyFragment newsInstance() {
        return new EmptyFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_empty_layout;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isStartLoading) {

    }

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
}
