/*
 * Shows the result of scanning a desktop login code and lets the user confirm or cancel that
 * desktop login. The token arrives in the "key_token" extra set by jumpTo. initEvent reads it and
 * reports the scan to the presenter at once. The buttons then send the same token to the presenter
 * to confirm or cancel. After the presenter calls loginPcSuccess, only the back button stays
 * visible, so leaving the screen no longer sends a cancel.
 */
package com.android.styy.mine.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.contract.ITAgencyLoginContract;
import com.android.styy.mine.presenter.TAgencyLoginPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * <p>电脑端扫码登录</p>
 *
 */
public class TAgencyScanLoginActivity extends MvpBaseActivity<TAgencyLoginPresenter> implements ITAgencyLoginContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.scan_result)
    TextView tvResult;

    @BindView(R.id.view_login_btn)
    View btnLogin;

    @BindView(R.id.view_cancel_btn)
    View btnCancelLogin;

    @BindView(R.id.view_back_btn)
    View btnBackLogin;

    /**
     * Set once in initEvent and reused by every presenter call; null if the activity was started
     * without the extra.
     */
    private String mAgencyToken;

    /**
     * The extra key must match the one read in initEvent.
     */
    public static void jumpTo(Context context, String token) {
        Intent intent = new Intent(context, TAgencyScanLoginActivity.class);
        intent.putExtra("key_token", token);
        context.startActivity(intent);
    }

    @Override
    protected TAgencyLoginPresenter initPresenter() {
        return new TAgencyLoginPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_t_agency_scan_login_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(false, false);
        tvTitle.setText("扫码结果");
        mAgencyToken = getIntent().getStringExtra("key_token");
        // The scan is reported as soon as the token is read, before the user presses any button,
        // together with the value of getUserPhone().
        mPresenter.notifyScanSuccess(mAgencyToken, getUserPhone());
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @OnClick({R.id.iv_title_left, R.id.view_login_btn, R.id.view_cancel_btn, R.id.view_back_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.view_cancel_btn:
                // The activity closes straight after asking for the cancel, without waiting for
                // cancelLoginSuccess.
                mPresenter.scanCancelLogin(mAgencyToken);
                ActivityUtils.finishActivity(this);
                break;
            case R.id.view_login_btn:
                // The screen stays open here; it changes only when loginPcSuccess is called back.
                mPresenter.scanConfirmLogin(mAgencyToken, getUserPhone());
                break;
            case R.id.iv_title_left:
                // The cancel button's visibility marks a login that is still pending: it is
                // visible until loginPcSuccess hides it, so a cancel is sent only before a
                // successful login.
                if (btnCancelLogin.getVisibility() == View.VISIBLE) {
                    mPresenter.scanCancelLogin(mAgencyToken);
                }
                ActivityUtils.finishActivity(this);
                break;
            case R.id.view_back_btn:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the title-bar back arrow.
        if (btnCancelLogin.getVisibility() == View.VISIBLE) {
            mPresenter.scanCancelLogin(mAgencyToken);
        }
        super.onBackPressed();
    }

    @Override
    public void scanSuccess() {
    }

    @Override
    public void cancelLoginSuccess() {
    }

    /**
     * Moves to the finished state: confirm and cancel are hidden and the back button shows. This
     * also turns off the cancel requests in OnClick and onBackPressed.
     */
    @Override
    public void loginPcSuccess() {
        tvResult.setText("登录成功");
        btnLogin.setVisibility(View.GONE);
        btnCancelLogin.setVisibility(View.GONE);
        btnBackLogin.setVisibility(View.VISIBLE);
    }

}
