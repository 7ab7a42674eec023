/*
 * Runs a login form whose behaviour is picked by the int type given to getInstance. Types 1, 2 and
 * 3 choose which saved credentials prefill the form, which controls are hidden and which request
 * map goes to the LoginPresenter. The login button is enabled only while both fields hold
 * non-blank text. A request is sent only after the mobile number passes a pattern check, the
 * agreement box is ticked and the saved account is not flagged as cancelled. Type 2 chains
 * loginApprovalSuccess, getTokenSuccess and getPermissionSuccess before posting the Approval on
 * EventBus, while login results arrive in loginSuccess, which posts the UserInfo. Credentials and
 * flags are shared through the "user_info_spu" preferences.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.login.contract.ILoginContract;
import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.presenter.LoginPresenter;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.rsa.RSA;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"NonConstantResourceId"})
public class BusinessUnitFragment extends MvpBaseFragment<LoginPresenter> implements ILoginContract.View {


    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.ckb_see_password)
    CheckBox ckbSeePassword;
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    // Hidden for type 3 in initEvent.
    @BindView(R.id.forgot_pwd_tv)
    TextView forgotPwdTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    // Hidden for type 2 in initEvent; for types 1 and 3 it opens a registration screen.
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    // Hidden for types 2 and 3 in initEvent.
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;
    @BindView(R.id.captcha_code_ll)
    LinearLayout captchaCodeLl;
    @BindView(R.id.captcha_code_line_view)
    View captchaCodeLineView;
    @BindView(R.id.line_view)
    View lineView;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_secret)
    TextView tvSecret;

    // Shows the previous login time saved under "pre_login_time", or a dash placeholder when none
    // was saved.
    @BindView(R.id.pre_login_time_tv)
    TextView preLoginTimeTv;

    // Mirrors the agreement checkbox. It starts false until the box reports a change, and
    // getDataForNet refuses to log in while it is false.
    private boolean isLogin;
    // Read from the arguments in initEvent. Values 1 to 3 choose a login flow; any other value
    // falls through to the log-only default in getDataForNet and opens nothing from register_tv.
    private int type;

    // Prefill values read from preferences under keys that depend on type; getDataForNet writes
    // the same keys on each attempt.
    String userName;
    String userPwd;
    // Kept between loginApprovalSuccess and the later token and permission callbacks, which read
    // its session id and post it on EventBus.
    Approval approval;
    // Replaced by each captcha response and read only when building the sid entry of a type 2
    // request map.
    private String sessionId = "";

    // Puts type in the fragment arguments, so it survives fragment recreation; initEvent reads it
    // back with getInt, which gives 0 if it is absent.
    public static BusinessUnitFragment getInstance(int type) {
        BusinessUnitFragment fragment = new BusinessUnitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // For a type outside 1 to 3, no case matches, so userName and userPwd stay null and the
        // two fields are set to empty text.
        type = getArguments().getInt("type");
        switch (type) {
            case 1:
                userName = SPUtils.getInstance("user_info_spu").getString("user_account");
                userPwd = SPUtils.getInstance("user_info_spu").getString("user_password");
                break;
            case 2:
                emptyView.setVisibility(View.GONE);
                registerTv.setVisibility(View.GONE);
                userName = SPUtils.getInstance("user_info_spu").getString("approval_phone");
                userPwd = SPUtils.getInstance("user_info_spu").getString("approval_password");
                // environment check; the build is fixed to ONLINE
                StringUtils.equals("ONLINE", "TEST");
                break;
            case 3:
                emptyView.setVisibility(View.GONE);
                forgotPwdTv.setVisibility(View.GONE);
                userName = SPUtils.getInstance("user_info_spu").getString("person_user_phone");
                userPwd = SPUtils.getInstance("user_info_spu").getString("person_user_password");
                break;
        }
        etMobile.setText(userName);
        etPassword.setText(userPwd);

        // The pre_login_time string resource is used as a format with one slot, which receives the
        // saved time or the dash placeholder.
        String preLoginTime = SPUtils.getInstance("user_info_spu").getString("pre_login_time", "------");
        preLoginTimeTv.setText(StringUtils.format(StringUtils.getString(R.string.pre_login_time), preLoginTime));
    }


    @Override
    protected void getDataForNet(boolean showDialog) {
        String mobile = etMobile.getText().toString();
        String password = etPassword.getText().toString();


        // isMobileSimple only checks the shape of the number (an 11-digit string starting with 1).
        // Anything else shows a toast and sends no request.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showToastResIdInCenter(R.string.input_mobile);
            return;
        }
        if (!isLogin) {
            ToastUtils.showToastResIdInCenter(R.string.select_agreement);
            return;
        }

        // Blocks the attempt only when the typed mobile equals the saved type 1 account and that
        // account is flagged as cancelled. This check runs whatever the type.
        String userAccount = SPUtils.getInstance("user_info_spu").
                getString("user_account");
        boolean accountCancellation = SPUtils.getInstance("user_info_spu").
                getBoolean("user_account_cancellation");
        if (StringUtils.equals(mobile, userAccount) && accountCancellation) {

            ToastUtils.showToastResIdInCenter(R.string.account_cancellation_toast);
            return;
        }


        // If encryption throws, ciphertext stays empty, so the error is logged and the request
        // still goes out with an empty password entry.
        String ciphertext = "";
        final Map<String, Object> map = new HashMap<>();
        switch (type) {
            case 1:
                // Credentials are saved before the request, so they prefill the form next time
                // even if the login fails.
                SPUtils.getInstance("user_info_spu").put("user_account", mobile);
                SPUtils.getInstance("user_info_spu").put("user_password", password);
                try {
                    ciphertext = RSA.encrypt(password, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                map.put("username", mobile);
                map.put("password", ciphertext);
                map.put("client_id", "client_3");
                map.put("grant_type", "password");
                map.put("verifyCodeType", 0);
                map.put("client_secret", 123456);
                map.put("unitType", 2);
                // The plain mobile and password also go to the presenter in a ReqTourismSystem,
                // alongside the encrypted map.
                mPresenter.login(map, new ReqTourismSystem(mobile, password));
                break;
            case 2:
                SPUtils.getInstance("user_info_spu").put("approval_phone", mobile);
                SPUtils.getInstance("user_info_spu").put("approval_password", password);
                // the build environment is fixed to ONLINE
                switch ("ONLINE") {
                    case "TEST":
                        try {
                            ciphertext = RSA.encrypt(password, RSA.PUBLIC_KEY);
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        }
                        map.put("username", mobile);
                        map.put("password", ciphertext);
                        map.put("client_id", "client_2");
                        map.put("grant_type", "password");
                        map.put("verifyCodeType", 0);
                        map.put("client_secret", 123456);
                        map.put("nodeCode", "lojjdjs");
                        map.put("sid", sessionId);
                        map.put("unitType", 2);
                        mPresenter.login(map, new ReqTourismSystem(mobile, password));
                        break;
                    // Sends the typed password under "code" with type "password" to loginApproval;
                    // its result is handled in loginApprovalSuccess.
                    case "ONLINE":
                        map.put("phoneNum", mobile);
                        map.put("code", password);
                        map.put("type", "password");
                        map.put("unitType", 2);
                        mPresenter.loginApproval(map);
                        break;
                }
                break;
            // Differs from type 1 only in its preference keys, client id "client_4" and the
            // absence of a unitType entry.
            case 3:
                SPUtils.getInstance("user_info_spu").put("person_user_phone", mobile);
                SPUtils.getInstance("user_info_spu").put("person_user_password", password);
                try {
                    ciphertext = RSA.encrypt(password, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                map.put("username", mobile);
                map.put("password", ciphertext);
                map.put("client_id", "client_4");
                map.put("grant_type", "password");
                map.put("verifyCodeType", 0);
                map.put("client_secret", 123456);
                mPresenter.login(map, new ReqTourismSystem(mobile, password));
                break;
            default:
                LogUtils.e(" type: " + type);
                break;
        }

    }


    @OnClick({R.id.captcha_code_iv, R.id.tv_agreement, R.id.tv_secret, R.id.forgot_pwd_tv, R.id.register_tv,
            R.id.login_tv})
    public void viewOnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even an ignored repeat tap closes
        // it.
        KeyboardUtils.hideSoftInput(view);
        // isFastClick is keyed by view id, so rapid repeat taps on the same control are dropped.
        if (ToolUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.login_tv:
                getDataForNet(true);
                break;
            case R.id.captcha_code_iv:
                // Requests a new captcha; the image and session id arrive in getCaptchaSuccess.
                mPresenter.getCaptcha();
                break;
            case R.id.forgot_pwd_tv:
                // Passes type on, so the code login screen can follow the same login flow.
                CodeLoginActivity.jumpTo(mContext, type);
                break;
            case R.id.register_tv:
                // Types 1 and 2 share RegisterActivity, type 3 uses PersonalRegisterActivity, and
                // any other type does nothing.
                switch (type) {
                    case 1:
                    case 2:
                        ActivityUtils.startActivity(RegisterActivity.class);
                        break;
                    case 3:
                        ActivityUtils.startActivity(PersonalRegisterActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_agreement:
                // Opens a web page titled with the agreement string; tv_secret below does the same
                // for the privacy page.
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement), "https://portal.example/protocol/agreement.html");
                break;
            case R.id.tv_secret:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret), "https://portal.example/protocol/privacyAgreement.html");
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.ckb_see_password, R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.ckb_see_password:
                if (isChecked) {
                    // Plain text is shown while the box is checked, and the masking transformation
                    // is restored when it is unchecked.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ckb_agreement:
                // Only this flag changes here; the login request reads it when the login button is
                // pressed.
                isLogin = isChecked;
                break;
        }
    }

    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileAfterTextChanged(Editable editable) {
        // Both text listeners funnel into checkEnable, so either field changing re-evaluates the
        // button.
        checkEnable();
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordAfterTextChanged(Editable editable) {
        checkEnable();
    }

    private void checkEnable() {
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        // Disabling first and re-enabling only for two non-empty trimmed values keeps the button
        // off for whitespace-only input.
        loginTv.setEnabled(false);
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(password)) {
            loginTv.setEnabled(true);
        }
    }


    @Override
    public void loginSuccess(UserInfo userInfo) {
        // Marks the user as logged in before local data is cleared and the result is broadcast.
        saveLoginStatus(true);
        //清空数据库数据
        ToolUtils.clearData();
        // Hands the UserInfo to EventBus subscribers; this fragment does no navigation itself.
        EventBus.getDefault().post(userInfo);
    }

    @Override
    public void loginApprovalSuccess(Approval approval) {
        // A null approval shows a toast and ends the chain, so no token is requested.
        if (approval == null) {
            ToastUtils.showToastViewInCenter("返回数据为空");
            return;
        }
        this.approval = approval;

        // Requests the token by user id; the reply arrives in getTokenSuccess, which still needs
        // the approval stored just above.
        mPresenter.getToken(approval.getUserId());
    }

    @Override
    public void getPermissionSuccess(ApprovalPermission approvalPermission) {
        if (approvalPermission != null) {
            // The three permission flags are saved as booleans. When approvalPermission is null,
            // nothing is saved, but the approval is still posted below.
            SPUtils.getInstance("user_info_spu").put("user_pPermissionPttgtj", approvalPermission.ispPermissionPttgtj());
            SPUtils.getInstance("user_info_spu").put("user_pTravelAgency", approvalPermission.ispTravelAgency());
            SPUtils.getInstance("user_info_spu").put("user_pGroup", approvalPermission.ispGroup());
        }

        // Posting last lets subscribers read the token, session id and permission flags already
        // saved.
        EventBus.getDefault().post(approval);
    }

    @Override
    public void getTokenSuccess(String approvalToken) {
        LogUtils.e(" approval token received");
        saveLoginStatus(true);
        //清空数据库数据
        ToolUtils.clearData();

        // The token goes into its own "user_token" preferences, apart from the user info keys.
        SPUtils.getInstance("user_token").put("access_token", approvalToken);
        // Reads the approval kept by loginApprovalSuccess, so this callback depends on that one
        // having run first.
        SPUtils.getInstance("user_info_spu").put("user_sessionId", approval.getSessionId());

        //获取审批流权限
        mPresenter.getPermission();
        // Started together with the permission request; getPermissionSuccess is where the approval
        // finally gets posted.
        mPresenter.sysLoginLog();
    }

    @Override
    public void getCaptchaSuccess(Captcha response) {
        // A missing response or empty image leaves the previous captcha image and session id
        // unchanged.
        if (response == null || TextUtils.isEmpty(response.getImage())) return;
        sessionId = response.getSessionId();
        // The image arrives as Base64 text, is decoded to a bitmap, and is then loaded into the
        // captcha view.
        Glide.with(mContext).load(ToolUtils.strBase64ToBitmap(response.getImage())).into(captchaCodeIv);
    }

    // Left empty, like the three callbacks below, so the fragment shows no empty, loading or
    // network-error state of its own.
    @Override
    public void ShowNoData() {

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
    protected int attachLayoutRes() {
        // Supplies the layout that holds every id bound by the fields above.
        return R.layout.frag_business_unit;
    }
}
