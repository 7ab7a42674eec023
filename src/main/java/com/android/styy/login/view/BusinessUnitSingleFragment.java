/*
 * Runs a password login screen for a unit user. initEvent prefills the account and password from
 * the "user_info_spu" preferences, and the agreement checkbox sets the isLogin flag that login
 * requires. The login button opens a type dialog whose choice goes to handleLoginClick, which
 * stores the input under type-specific keys and sends a request map to the LoginPresenter through
 * either login or loginApproval. Results come back through the ILoginContract.View callbacks. The
 * approval path runs loginApprovalSuccess, then getToken, getTokenSuccess, getPermission and
 * getPermissionSuccess, and the later steps read the approval field that the first step stores. A
 * captcha fetch stores the session id that one branch of the request map carries.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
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
import com.android.styy.dialog.DialogLoginType;
import com.android.styy.dialog.DialogRegisterType;
import com.android.styy.login.contract.ILoginContract;
import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.presenter.LoginPresenter;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.rsa.RSA;
import com.android.styy.utils.SpaceTextWatcher;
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

/**
 * @Description: 简易登录流程Fragment
 */
@SuppressLint({"NonConstantResourceId"})
public class BusinessUnitSingleFragment extends MvpBaseFragment<LoginPresenter> implements ILoginContract.View {

    // View fields filled in by the view binder from the annotated ids; they are valid only while
    // the fragment's view exists.
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ckb_see_password)
    CheckBox ckbSeePassword;
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.forgot_pwd_tv)
    TextView forgotPwdTv;
    @BindView(R.id.pre_login_time_tv)
    TextView preLoginTimeTv;
    @BindView(R.id.captcha_code_ll)
    LinearLayout captchaCodeLl;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;
    @BindView(R.id.captcha_code_line_view)
    View captchaCodeLineView;


    // Saved account and password read from preferences in initEvent, used only to prefill the two
    // inputs.
    String userName;
    String userPwd;
    // Starts empty and is replaced by getCaptchaSuccess each time a captcha image arrives.
    private String sessionId = "";
    // Mirrors the agreement checkbox. It is false until the box is checked, and both the login
    // button and handleLoginClick refuse to proceed while it is false.
    private boolean isLogin;

    public static BusinessUnitSingleFragment getInstance() {
        return new BusinessUnitSingleFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_business_unit;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this, mContext);
    }


    // SpaceTextWatcher is added before the saved password is set, so it also sees the prefilled
    // text, not only typed input.
    @Override
    protected void initEvent() {
        etPassword.addTextChangedListener(new SpaceTextWatcher(etPassword));

        userName = SPUtils.getInstance("user_info_spu").getString("common_user_account");
        userPwd = SPUtils.getInstance("user_info_spu").getString("common_user_password");
        registerTv.setText("用户注册");
        etMobile.setText(userName);
        etPassword.setText(userPwd);
        // "------" is shown when no earlier login time was stored; the value fills the
        // pre_login_time format string.
        String pre_login_time = SPUtils.getInstance("user_info_spu").getString("pre_login_time", "------");
        preLoginTimeTv.setText(StringUtils.format(StringUtils.getString(R.string.pre_login_time), pre_login_time));
    }

    @Override
    protected void getDataForNet(boolean isFirst) {

    }

    // Hides the keyboard first, then ignores clicks that ToolUtils.isFastClick reports as too fast
    // for the same view id, and then dispatches on the id.
    @OnClick({R.id.captcha_code_iv, R.id.forgot_pwd_tv, R.id.tv_agreement, R.id.tv_secret,
            R.id.login_tv, R.id.register_tv, R.id.forgot_account_tv})
    public void viewOnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_agreement:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement), "https://portal.example/protocol/agreement.html");
                break;
            case R.id.tv_secret:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret), "https://portal.example/protocol/privacyAgreement.html");
                break;
            case R.id.login_tv:
                // Checks the mobile format and the agreement before the dialog opens;
                // handleLoginClick checks both again because the inputs can change while the
                // dialog is open.
                if (!RegexUtils.isMobileSimple(etMobile.getText().toString())) {
                    ToastUtils.showToastResIdInCenter(R.string.input_mobile);
                    return;
                }
                if (!isLogin) {
                    ToastUtils.showToastResIdInCenter(R.string.select_agreement);
                    return;
                }
                // The dialog is opened in mode 1, and the type the user picks goes to
                // handleLoginClick, which handles types 1 to 4.
                new DialogLoginType(mContext, new DialogLoginType.OnItemClickCallback() {
                    @Override
                    public void onItemClick(int type) {
                        handleLoginClick(type);
                    }
                }).setType(1).show();
                break;
            case R.id.register_tv:
                // Registration type 1 opens the personal form and type 2 the business form; any
                // other value does nothing.
                new DialogRegisterType(mContext, new DialogRegisterType.OnItemClickCallback() {
                    @Override
                    public void onItemClick(int type) {
                        switch (type) {
                            case 1:
                                ActivityUtils.startActivity(PersonalRegisterActivity.class);
                                break;
                            case 2:
                                ActivityUtils.startActivity(BusinessRegisterActivity.class);
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.forgot_account_tv:
                AccountQueryActivity.jumpTo(mContext);
                break;
            case R.id.forgot_pwd_tv:
                // The same dialog in mode 2 serves forgotten passwords, and the picked type is
                // passed on to CodeLoginActivity.
                new DialogLoginType(mContext, new DialogLoginType.OnItemClickCallback() {
                    @Override
                    public void onItemClick(int type) {
                        CodeLoginActivity.jumpTo(mContext, type);
                    }
                }).setType(2).show();
                break;
            case R.id.captcha_code_iv:
                // Requests a new captcha; the image and its session id come back through
                // getCaptchaSuccess.
                mPresenter.getCaptcha();
                break;
        }
    }

    @OnCheckedChanged({R.id.ckb_see_password, R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        switch (id) {
            case R.id.ckb_see_password:
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the password as plain text, and
                    // PasswordTransformationMethod masks it again.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ckb_agreement:
                isLogin = isChecked;
                break;
        }
    }

    // Set by loginApprovalSuccess and read later by getTokenSuccess and getPermissionSuccess, so
    // it must be non-null before getToken is called.
    Approval approval;

    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileAfterTextChanged(Editable editable) {
        checkEnable();
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordAfterTextChanged(Editable editable) {
        checkEnable();
    }

    // The button is disabled first and re-enabled only when both trimmed inputs are non-empty. For
    // example, a password of "   " trims to empty, so the button stays disabled.
    private void checkEnable() {
        String mobile = etMobile.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();

        loginTv.setEnabled(false);

        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(pwd)) {
            return;
        }
        loginTv.setEnabled(true);
    }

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

    // Direct-login result: after the login state is saved and the cache cleared, the UserInfo is
    // posted on EventBus for subscribers and the registration id is sent for this user.
    @Override
    public void loginSuccess(UserInfo data) {
        //设置登录成功状态
        saveLoginStatus(true);
        //清空缓存数据
        ToolUtils.clearData();
        EventBus.getDefault().post(data);
        mPresenter.saveRegistrationID(data);
    }


    @Override
    public void loginApprovalSuccess(Approval data) {
        // A null approval result ends the approval chain here, with a toast and no token request.
        if (data == null) {
            ToastUtils.showToastViewInCenter("返回数据为空");
            return;
        }
        approval = data;
        // Exchanges the approval user id for a token; the answer arrives in getTokenSuccess.
        mPresenter.getToken(data.getUserId());
    }

    @Override
    public void getPermissionSuccess(ApprovalPermission data) {
        // The three permission flags are stored only when data is present, but the approval event
        // is posted and the registration id is saved in either case.
        if (data != null) {
            SPUtils.getInstance("user_info_spu").put("user_pPermissionPttgtj", data.ispPermissionPttgtj());
            SPUtils.getInstance("user_info_spu").put("user_pTravelAgency", data.ispTravelAgency());
            SPUtils.getInstance("user_info_spu").put("user_pGroup", data.ispGroup());
        }
        EventBus.getDefault().post(approval);
        mPresenter.saveRegistrationID(approval);
    }

    @Override
    public void getTokenSuccess(String token) {
        // Final stage of approval login: it saves the login state, clears the cache and stores the
        // token and the approval session id, then requests permissions and writes the login log.
        LogUtils.e(" approval token received");
        //设置登录成功状态
        saveLoginStatus(true);
        //清空缓存数据
        ToolUtils.clearData();
        SPUtils.getInstance("user_token").put("access_token", token);
        // Relies on approval having been set by loginApprovalSuccess earlier in the same chain.
        SPUtils.getInstance("user_info_spu").put("user_sessionId", approval.getSessionId());
        mPresenter.getPermission();
        mPresenter.sysLoginLog();
    }

    @Override
    public void getCaptchaSuccess(Captcha captcha) {
        // A null or image-less captcha is ignored, so the previous session id and image stay in
        // place.
        if (captcha == null || TextUtils.isEmpty(captcha.getImage())) {
            return;
        }
        sessionId = captcha.getSessionId();
        // The Base64 image string is decoded to a bitmap, which Glide then shows in the captcha
        // view.
        Glide.with(mContext).load(ToolUtils.strBase64ToBitmap(captcha.getImage())).into(captchaCodeIv);
    }

    // Validates the input again, blocks an account flagged as cancelled, then builds a request map
    // for the chosen type. Types 1, 3 and 4 call login with an RSA-encrypted password, and type 2
    // goes through the approval branch.
    private void handleLoginClick(int type) {
        String mobile = etMobile.getText().toString();
        String pwd = etPassword.getText().toString();

        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showToastResIdInCenter(R.string.input_mobile);
            return;
        }
        if (!isLogin) {
            ToastUtils.showToastResIdInCenter(R.string.select_agreement);
            return;
        }
        String account = SPUtils.getInstance("user_info_spu").getString("common_user_account");
        boolean cancellation = SPUtils.getInstance("user_info_spu").getBoolean("user_account_cancellation");
        // Blocks only when the typed mobile matches the stored common account and that account has
        // the cancellation flag; any other mobile passes.
        if (StringUtils.equals(mobile, account) && cancellation) {
            ToastUtils.showToastResIdInCenter(R.string.account_cancellation_toast);
            return;
        }
        // If RSA.encrypt throws in types 1, 3 or 4, ciphertext keeps this initial empty value, and
        // that value is what goes into the map.
        String ciphertext = "";
        Map<String, Object> map = new HashMap<>();
        switch (type) {
            // Type 1 uses client_3 with unitType 2. Like types 3 and 4, it also passes the plain
            // mobile and password to the presenter in a ReqTourismSystem.
            case 1:
                SPUtils.getInstance("user_info_spu").put("user_account", mobile);
                SPUtils.getInstance("user_info_spu").put("user_password", pwd);
                try {
                    ciphertext = RSA.encrypt(pwd, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                map.put("username", mobile);
                map.put("password", ciphertext);
                map.put("client_id", "client_3");
                map.put("grant_type", "password");
                map.put("verifyCodeType", 0);
                map.put("client_secret", "<client_secret>");
                map.put("unitType", 2);
                mPresenter.login(map, new ReqTourismSystem(mobile, pwd));
                break;
            case 2:
                SPUtils.getInstance("user_info_spu").put("approval_phone", mobile);
                SPUtils.getInstance("user_info_spu").put("approval_password", pwd);
                // build environment is fixed to ONLINE
                switch ("ONLINE") {
                    // This case falls back to the plain password when encryption fails and adds
                    // the captcha session id as "sid".
                    case "TEST":
                        try {
                            ciphertext = RSA.encrypt(pwd, RSA.PUBLIC_KEY);
                        } catch (Exception e) {
                            ciphertext = pwd;
                            LogUtils.e(e.getMessage());
                        }
                        //测试环境
                        map.put("username", mobile);
                        map.put("password", ciphertext);
                        map.put("client_id", "client_2");
                        map.put("grant_type", "password");
                        map.put("verifyCodeType", 0);
                        map.put("client_secret", "<client_secret>");
                        map.put("nodeCode", "lojjdjs");
                        map.put("sid", sessionId);
                        map.put("unitType", 2);
                        mPresenter.login(map, new ReqTourismSystem(mobile, pwd));
                        break;
                    // The ONLINE request sends the plain password as "code" to loginApproval, so
                    // its result arrives in loginApprovalSuccess, not loginSuccess.
                    case "ONLINE":
                        //线上环境
                        map.put("phoneNum", mobile);
                        map.put("code", pwd);
                        map.put("type", "password");
                        map.put("unitType", 2);
                        mPresenter.loginApproval(map);
                        break;
                }
                break;
            // Type 3 stores the input under person_user keys, uses client_4 and, unlike types 1
            // and 4, sends no unitType.
            case 3:
                SPUtils.getInstance("user_info_spu").put("person_user_phone", mobile);
                SPUtils.getInstance("user_info_spu").put("person_user_password", pwd);
                try {
                    ciphertext = RSA.encrypt(pwd, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                map.put("username", mobile);
                map.put("password", ciphertext);
                map.put("client_id", "client_4");
                map.put("grant_type", "password");
                map.put("verifyCodeType", 0);
                map.put("client_secret", "<client_secret>");
                mPresenter.login(map, new ReqTourismSystem(mobile, pwd));
                break;
            // Type 4 uses the same keys and fields as type 1 except for client_5.
            case 4:
                SPUtils.getInstance("user_info_spu").put("user_account", mobile);
                SPUtils.getInstance("user_info_spu").put("user_password", pwd);
                try {
                    ciphertext = RSA.encrypt(pwd, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                map.put("username", mobile);
                map.put("password", ciphertext);
                map.put("client_id", "client_5");
                map.put("grant_type", "password");
                map.put("verifyCodeType", 0);
                map.put("client_secret", "<client_secret>");
                map.put("unitType", 2);
                mPresenter.login(map, new ReqTourismSystem(mobile, pwd));
                break;
            // An unknown type is only logged; no request is sent.
            default:
                LogUtils.e(" type: " + type);
                break;
        }
    }
}
