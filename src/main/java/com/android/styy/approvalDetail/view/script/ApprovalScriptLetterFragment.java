/*
 * Shows the static fragment_approval_script_letter_layout screen: the fragment supplies only its
 * layout id, creates no presenter, and leaves every event, data-loading and loading-state hook
 * empty.
 */
package com.android.styy.approvalDetail.view.script;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

public class ApprovalScriptLetterFragment extends MvpBaseFragment {

    /**
     * Factory with no arguments or bundle; each call returns a new, unconfigured fragment.
     */
    public static ApprovalScriptLetterFragment newsInstance() {
        return new ApprovalScriptLetterFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_approval_script_letter_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getDataForNet(boolean showDialog) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }
}
