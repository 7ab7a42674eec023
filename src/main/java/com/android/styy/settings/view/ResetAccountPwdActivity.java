/*
 * Lets a logged-in user change the login password, then signs them out so they must log in again
 * with the new one. A submit tap first checks the three fields locally, in a fixed order. It then
 * hands off to ResetAccountPwdPresenter. The presenter answers through the contract callbacks in a
 * chain: checkOldPwdSuccess triggers modifyPwd, resetPwsSuccess triggers clearToken, and
 * clearTokenSuccess tears down the login state. The three checkboxes only switch each field
 * between masked and plain text.
 */
package com.android.styy.settings.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.settings.contract.IResetAccountPwdContract;
import com.android.styy.settings.presenter.ResetAccountPwdPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc: 更改登录密码
 */

public class ResetAccountPwdActivity extends MvpBaseActivity<ResetAccountPwdPresenter> implements IResetAccountPwdContract.View {


    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.pwd_old_code_et)
    EditText editOldPwd;
    @BindView(R.id.pwd_code_et)
    EditText editNewPwd;
    /**
     * Confirmation field; submit requires its trimmed text to equal the trimmed new password
     * exactly.
     */
    @BindView(R.id.pwd_code_s_et)
    EditText editNewSPwd;

    /**
     * 最新密码规则  8-12位
     */
    private static final String PASSWORD_PATTERN = "^(?=.{8,12}$)(?=.*\\d)(?=.*[A-Za-z])(?=.*[!@\\.\\=\\+\\-#$%^&*?_]).*$";
    /**
     * The lookaheads require all of these together: 8 to 12 characters in total, at least one
     * digit, at least one ASCII letter, and at least one symbol from the listed set. For example,
     * "abc12345!" (9 chars) matches, while "abcdefgh1" fails because it has no symbol and "a1!"
     * fails because it is too short.
     */
    Pattern passwordPattern = Pattern.compile(PASSWORD_PATTERN);

    @Override
    protected ResetAccountPwdPresenter initPresenter() {
        return new ResetAccountPwdPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isRefreshUI) {

    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        txtTitle.setText(R.string.setting_reset_account_password);
    }

    @OnCheckedChanged({R.id.ckb_see_old_password, R.id.ckb_see_password, R.id.ckb_see_s_password})
    public void viewOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox id maps to exactly one field. Checked shows plain text; unchecked restores
        // the masked form.
        switch (buttonView.getId()) {
            case R.id.ckb_see_password:
                if (isChecked) {
                    editNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ckb_see_s_password:
                if (isChecked) {
                    editNewSPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editNewSPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                break;
            case R.id.ckb_see_old_password:
                if (isChecked) {
                    editOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }


    @OnClick({R.id.iv_title_left, R.id.btn_tv})
    public void viewOnClick(View view) {
        // Returns early whenever ToolUtils.isFastClick reports a repeat for this view id, so a
        // double tap cannot submit twice.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.btn_tv:
                handleSubmitClick();
                break;
        }
    }

    private void handleSubmitClick() {
        // All three values are trimmed, so a field holding only spaces counts as empty.
        // Surrounding spaces are never sent to the presenter.
        String oldPwd = editOldPwd.getText().toString().trim();
        String newPwd = editNewPwd.getText().toString().trim();
        String sureNewPwd = editNewSPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_old_pwd_code);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_new_pwd_code);
            return;
        }

        if (TextUtils.isEmpty(sureNewPwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_new_pwd_code_sure);
            return;
        }
        // Equality is checked before the pattern, so a mismatched confirmation is reported even
        // when both entries would also break the pattern.
        if (!TextUtils.equals(sureNewPwd, newPwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_pwd_code);
            return;
        }

        if (!passwordPattern.matcher(newPwd).matches()) {
            ToastUtils.showToastInCenter("密码为8-12位，包括至少1个大写字母或小写字母，1个数字，1个特殊字符(包括!@.=+-#$%^&*?_)");
            return;
        }

        // The old password is verified first. The new one is only sent after checkOldPwdSuccess
        // comes back with the same pair.
        mPresenter.checkOldPwd(oldPwd, newPwd);
    }


    @Override
    public void checkOldPwdSuccess(String oldPwd, String newPwd) {
        // Passes on the same strings the check was made with, not a fresh read of the fields.
        mPresenter.modifyPwd(oldPwd, newPwd);
    }

    @Override
    public void resetPwsSuccess() {
        ToastUtils.showToast("修改成功");
        // The password is already changed at this point; clearing the token is the step that ends
        // the current session.
        mPresenter.clearToken();
    }

    @Override
    public void clearTokenSuccess(String response) {
        LogUtils.e(response);
        //退出了以后，数据状态需要记得重置
        saveLoginStatus(false);
        EventBus.getDefault().post(new LoginChangeEvent());
        SPUtils.getInstance("user_token").clear();

        //清token.要清状态。
        LoginUtils.forceJumpLoginActivity(getContext());
        ActivityUtils.finishActivity(this);
        ActivityUtils.finishActivity(AccountSettingActivity.class);
        ActivityUtils.finishActivity(SettingsActivity.class);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_reset_account_pwd_layout;
    }
}
