/*
 * Shows the account settings screen: a title, rows that open phone, password and enterprise-info
 * editing, and a biometric toggle that appears only when BiometricCustomManger reports biometrics
 * available. Taps arrive through viewOnClick, which either starts another screen directly or, for
 * enterprise info, asks the presenter to load the data. The presenter then calls back
 * getEnterpriseInfoSuccess, which opens ResetCompanyInfoActivity, or getEnterpriseInfoFailed,
 * which shows a dialog. The toggle's selected state mirrors isBiometricBind and is refreshed in
 * initEvent, after each toggle tap and in onResume, so coming back from BiometricBindActivity
 * shows the new binding.
 */
package com.android.styy.settings.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.view.BiometricBindActivity;
import com.android.styy.settings.contract.IAccountSettingsContract;
import com.android.styy.settings.module.SettingCompBean;
import com.android.styy.settings.presenter.AccountSettingsPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * @ClassName: AccountSettingActivity
 * @Description: 账号设置
 */

public class AccountSettingActivity extends MvpBaseActivity<AccountSettingsPresenter> implements IAccountSettingsContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toggle_biometric)
    ImageView toggleBiometric;

    @BindView(R.id.biometric_ll)
    View viewBiometric;

    /**
     * Starts this screen from any Context; it takes no extras.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, AccountSettingActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting_account_layout;
    }


    /**
    * @Name: initPresenter
    * @Description: 创建Presenter
    **/
    @Override
    protected AccountSettingsPresenter initPresenter() {
        // The presenter is handed this view so it can call back getEnterpriseInfoSuccess or
        // getEnterpriseInfoFailed.
        return new AccountSettingsPresenter(this);
    }


    /**
    * @Name: initEvent
    * @Description: 初始化事件
    **/
    @Override
    protected void initEvent() {
        initStatusBar(false, false);
        tvTitle.setText(R.string.setting_account);

        // When the device can't use biometrics the whole row is hidden, and the toggle state is
        // never read.
        if (BiometricCustomManger.getInstance().isBiometricAvailable(getContext())) {
            viewBiometric.setVisibility(View.VISIBLE);
            updateBiometricState();
        } else {
            viewBiometric.setVisibility(View.GONE);
        }
    }

    /**
     * @MethodName: getEnterpriseInfoSuccess
     * @ParamsType: [SettingCompBean] 返回信息实体类
     * @Description: 查询企业信息成功
     **/
    @Override
    public void getEnterpriseInfoSuccess(SettingCompBean bean) {
        // A null bean opens nothing and shows no message.
        if (bean != null) {
            ResetCompanyInfoActivity.jumpTo(getContext(), bean);
        }
    }

    @Override
    protected void onResume() {
        // Re-reads the binding on every return to the screen, so a bind finished in
        // BiometricBindActivity is reflected without reloading the screen.
        if (BiometricCustomManger.getInstance().isBiometricAvailable(getContext())) {
            updateBiometricState();
        }
        super.onResume();
    }

    /**
     * @MethodName: getEnterpriseInfoFailed
     * @ParamsType: [String]
     * @Description: 查询企业信息失败
     **/
    @Override
    public void getEnterpriseInfoFailed(String msg) {
        new DialogRemind(getContext(), "温馨提示", msg).show();
    }

    /**
    * @MethodName: viewOnClick
    * @ParamsType: [View]
    * @Description: view点击事件
    **/
    @OnClick({R.id.iv_title_left,R.id.reset_phone_ll,R.id.reset_info_ll,
            R.id.reset_pwd_ll,R.id.toggle_biometric})
    public void viewOnClick(View view) {

        // A tap that ToolUtils.isFastClick flags for this view id is dropped before any action
        // runs.
        if (ToolUtils.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_title_left: //左边按钮
                ActivityUtils.finishActivity(this);
                break;
            case R.id.reset_phone_ll: //修改手机号
                ResetAccountPhoneActivity.jumpTo(getContext());
                break;
            case R.id.reset_info_ll: //修改企业信息
                // No screen opens here; the presenter's result decides between
                // ResetCompanyInfoActivity and the failure dialog.
                mPresenter.getEnterpriseInfoCommon();
                break;
            case R.id.reset_pwd_ll: //修改密码
                ActivityUtils.startActivity(ResetAccountPwdActivity.class);
                break;
            case R.id.toggle_biometric: //生物识别
                handleBiometricClick();
                break;
        }

    }

    private void handleBiometricClick() {
        // A selected toggle means a binding exists, so tapping it clears both the stored user info
        // and the bind token and then re-reads the state. An unselected toggle with an existing
        // binding is only resynced; with no binding, binding happens in BiometricBindActivity and
        // onResume picks up the result.
        if (toggleBiometric.isSelected()) {
            BiometricCustomManger.getInstance().clearBiometricUserInfo();
            BiometricCustomManger.getInstance().clearBiometricBindToken();
            updateBiometricState();
        } else {
            if (BiometricCustomManger.getInstance().isBiometricBind()) {
                updateBiometricState();
            } else {
                BiometricBindActivity.jumpTo(getContext());
            }
        }
    }

    private void updateBiometricState() {
        // The toggle keeps no state of its own; selected always equals isBiometricBind as of the
        // last refresh.
        boolean bind = BiometricCustomManger.getInstance().isBiometricBind();
        toggleBiometric.setSelected(bind);
    }

    @Override
    protected void getDataForNet(boolean isStart) {

    }
}
