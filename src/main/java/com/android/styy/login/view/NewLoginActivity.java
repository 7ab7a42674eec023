/*
 * Runs a stepwise login screen. It starts with phone entry, then moves to an SMS code, password,
 * fingerprint or face login, each shown by setting mCurrentType and calling updateLoginTypeState
 * to swap the visible views. Clicks and dialog callbacks change mCurrentType and mCurrentPhone,
 * and the login button hands off to dealLoginType, which branches on that state and builds
 * requests for NewLoginPresenter. The presenter answers through the INewLoginView callbacks, which
 * write user and token data to the "user_info_spu" and "user_token" SPUtils stores, post EventBus
 * events and finish this activity. The approval path is a chain: loginApprovalSuccess asks for a
 * token, getTokenSuccess asks for permissions, and getPermissionSuccess closes the screen.
 */
package com.android.styy.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.dialog.DialogAgreement;
import com.android.styy.dialog.DialogLoginChannel;
import com.android.styy.dialog.DialogLoginType;
import com.android.styy.dialog.DialogRegisterType;
import com.android.styy.event.HomeEvent;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.event.MineEvent;
import com.android.styy.login.contract.INewLoginView;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.model.ReqMsgLogin;
import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.presenter.NewLoginPresenter;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.login.view.widget.LoginCodeView;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.rsa.RSA;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.SoftKeyBoardListener;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter is the NewLoginPresenter built in initPresenter, and every network request on this
 * screen goes through it, with results coming back through the INewLoginView overrides below.
 */
public class NewLoginActivity extends MvpBaseActivity<NewLoginPresenter> implements INewLoginView {

    /**
     * The six values are stored in mCurrentType. They are not the same numbering that
     * DialogLoginChannel uses; handleMoreClick translates between the two.
     */
    private static final int TYPE_INPUT_PHONE = 1;// 输入手机号
    private static final int TYPE_INPUT_PHONE_LOGIN = 2; // 手机号已确认(短信校验码登录)
    private static final int TYPE_INPUT_PHONE_PASSWORD = 3; // 输入手机号密码
    private static final int TYPE_INPUT_BIOMETRIC_FINGER = 4; // 输入手机号(指纹登录)
    private static final int TYPE_INPUT_CODE = 5; // 短信校验码登录
    private static final int TYPE_INPUT_BIOMETRIC_FACE = 6; // 输入手机号(人脸登录)

    @BindView(R.id.view_background)
    View viewBackground;// 背景View
    @BindView(R.id.et_mobile)
    EditText etMobile;// 输入手机号
    @BindView(R.id.et_password)
    EditText etPassword;// 输入密码
    @BindView(R.id.et_password_view)
    View viewEtPassword;// 输入密码View
    @BindView(R.id.tv_login_mobile)
    TextView tvLoginMobile;// 手机号信息
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement; // 隐私协议
    @BindView(R.id.login_tv)
    TextView btnLogin; // 登录按钮
    @BindView(R.id.view_biometric_info)
    View viewBiometricInfo; // 生物登录信息
    @BindView(R.id.view_code)
    LoginCodeView loginCodeView; // 短信登录
    /**
     * A spacer whose height updateInputState switches between keyboard height minus dp_40
     * (keyboard open) and plain dp_40 (closed). Its layout params are cast to
     * LinearLayout.LayoutParams, so its parent must be a LinearLayout.
     */
    @BindView(R.id.bottom_split_view)
    View splitSoftView;

    /**
     * Mirrors the last argument passed to updateInputState.
     */
    private boolean isExpandState = false; // 是否处于展开页面状态
    /**
     * Stays 0 until the keyboard first appears. updateInputState(true) is only reached from
     * keyBoardShow, which sets this value first.
     */
    private int mKeyBoardHeight = 0;
    private int mCurrentType = TYPE_INPUT_PHONE; // 当前输入状态
    private String sessionId = "";
    /**
     * The phone number shown and used by the code, biometric and password states. It is set when
     * leaving phone entry, from the channel dialog, or from the stored biometric binding.
     */
    private String mCurrentPhone = ""; // 当前输入手机信息

    /**
     * Starts the screen with no extras. The starting state comes from the field defaults and the
     * biometric check at the end of initEvent.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_login_layout;
    }

    @Override
    protected NewLoginPresenter initPresenter() {
        return new NewLoginPresenter(this, this);
    }

    /**
     * Empty: this screen loads nothing from the network when it opens.
     */
    @Override
    protected void getDataForNet(boolean isReconnect) {

    }

    /**
     * The listeners are registered first; the biometric check at the end may then move the screen
     * from phone entry to fingerprint login.
     */
    @Override
    protected void initEvent() {
        initStatusBar(false, false);
        // 键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The height has to be stored before updateInputState(true), because that call
                // sizes the spacer from mKeyBoardHeight.
                mKeyBoardHeight = height;
                updateInputState(true);
            }

            // Nothing collapses when the keyboard hides. Collapsing only happens through
            // handleHideExpand or the state changes that call updateInputState(false).
            @Override
            public void keyBoardHide(int height) {

            }
        });
        // 验证码回调
        loginCodeView.setOnLoginCodeCallBack(new LoginCodeView.OnLoginCodeCallBack() {
            @Override
            public void onCodeComplete(int userType, String phone, String sessionId, String verificationCode, String loginCode) {
                // loginCodeView passes back the user type chosen in the dialog from dealLoginType.
                // Types 1, 3 and 4 use the token login, type 2 uses the approval login, and any
                // other value sends nothing.
                if (userType == 1 || userType == 4 || userType == 3) {
                    ReqMsgLogin msgLogin = new ReqMsgLogin();
                    msgLogin.setPhone(phone);
                    msgLogin.setCode(verificationCode);
                    msgLogin.setSmsCode(loginCode);
                    msgLogin.setSessionId(sessionId);
                    String clientId = "client_3";
                    // Client id by type: 4 gives client_5, 3 gives client_4, and 1 keeps client_3.
                    if (userType == 4) {
                        clientId = "client_5";
                    } else if (userType == 3) {
                        clientId = "client_4";
                    }
                    msgLogin.setClient_id(clientId);
                    msgLogin.setUnitType("2");
                    // The presenter gets the SMS request together with a ReqTourismSystem that
                    // carries only the phone.
                    ReqTourismSystem request = new ReqTourismSystem(phone);
                    mPresenter.loginCode(msgLogin, request);
                    // The preference key depends on the type: type 3 saves the phone under
                    // person_user_phone, types 1 and 4 under user_account.
                    if (userType == 3) {
                        SPUtils.getInstance("user_info_spu").put("person_user_phone", phone);
                    } else {
                        SPUtils.getInstance("user_info_spu").put("user_account", phone);
                    }
                } else if (userType == 2) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("phoneNum", phone);
                    // For the exact number "10000000000" the code sent is replaced with "0000";
                    // for every other phone the typed SMS code is sent.
                    if ("10000000000".equals(phone)) {
                        params.put("code", "0000");
                    } else {
                        params.put("code", loginCode);
                    }
                    params.put("type", "captcha");
                    params.put("unitType", "2");
                    // The result comes back through loginApprovalSuccess, which starts the token
                    // and permission chain.
                    mPresenter.loginApproval(params);
                    SPUtils.getInstance("user_info_spu").put("approval_phone", phone);
                }
            }

            @Override
            public void onLoginMoreClick() {
                // The link inside the code view opens the same channel dialog as the "more"
                // button.
                handleMoreClick();
            }
        });

        // 获取是否有生物登录信息
        if (BiometricCustomManger.getInstance().isBiometricBind()) {
            mCurrentPhone = BiometricCustomManger.getInstance().getBiometricUserPhone();
            tvLoginMobile.setText(LoginUtils.getShowPhone(mCurrentPhone));
            mCurrentType = TYPE_INPUT_BIOMETRIC_FINGER;
            updateLoginTypeState();
        }
    }

    @OnClick({R.id.login_tv, R.id.btn_more, R.id.btn_register, R.id.btn_change_mobile,
            R.id.tv_agreement, R.id.tv_secret, R.id.btn_back,
            R.id.btn_account, R.id.btn_back_second, 2131296469, 2131298067})
    public void viewOnClick(View view) {

        // When ToolUtils.isFastClick reports a fast repeat for this view id, the click is dropped
        // before any dialog or activity opens.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back_second:
                handleHideExpand();
                break;
            case R.id.btn_back:
                handleBackClick();
                break;
            case R.id.btn_more:
                handleMoreClick();
                break;
            // Goes back to phone entry; updateLoginTypeState clears etMobile and disables the
            // button until 11 characters are typed.
            case R.id.btn_change_mobile:
                mCurrentType = TYPE_INPUT_PHONE;
                updateLoginTypeState();
                break;
            case R.id.btn_account:
                AccountQueryActivity.jumpTo(mContext);
                break;
            case R.id.btn_register:
                handleRegisterClick();
                break;
            case R.id.tv_agreement:
                // Both agreement links open an H5BaseActivity titled from string resources.
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement), "https://whsq.mr.mct.gov.cn/protocol/agreement.html");
                break;
            case R.id.tv_secret:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret), "https://whsq.mr.mct.gov.cn/protocol/privacyAgreement.html");
                break;
            case R.id.login_tv:
                handleLoginBtnClick();
                break;
            default:
                break;
        }
    }

    /**
     * The system back key follows the same path as the on-screen back button, so in the code state
     * it steps back instead of closing.
     */
    @Override
    public void onBackPressed() {
        handleBackClick();
    }

    /**
     * 处理返回按钮
     */
    private void handleBackClick() {
        // Only the SMS code state steps back, to the confirmed-phone state. Every other state,
        // including password and biometric, closes the activity.
        if (mCurrentType == TYPE_INPUT_CODE) {
            mCurrentType = TYPE_INPUT_PHONE_LOGIN;
            updateLoginTypeState();
        } else {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * 隐藏软键盘
     */
    private void handleHideExpand() {
        // Besides hiding the keyboard, this leaves the code state, so the next login tap shows the
        // user-type dialog again.
        if (mCurrentType == TYPE_INPUT_CODE) {
            mCurrentType = TYPE_INPUT_PHONE_LOGIN;
            updateLoginTypeState();
        }
        KeyboardUtils.hideSoftInput(this);
        // Needed here because keyBoardHide does nothing and would leave the spacer at its expanded
        // height.
        updateInputState(false);
    }

    /**
     * 注册操作
     */
    private void handleRegisterClick() {
        // The dialog returns 1 for personal and 2 for business registration; any other value is
        // ignored.
        DialogRegisterType dialogRegisterType = new DialogRegisterType(mContext, new DialogRegisterType.OnItemClickCallback() {
            @Override
            public void onItemClick(int type) {
                switch (type) {
                    case 1: // 个人注册
                        ActivityUtils.startActivity(PersonalRegisterActivity.class);
                        break;
                    case 2: // 商户注册
                        ActivityUtils.startActivity(BusinessRegisterActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        dialogRegisterType.show();
    }

    /**
     * 更多操作
     */
    private void handleMoreClick() {
        // Maps the screen state to the dialog's numbering: PHONE gives 1, PHONE_LOGIN 2, PASSWORD
        // 3, FINGER 4. CODE and FACE fall through and keep 1. The phone is mCurrentPhone, except
        // in phone entry, where the typed text is used.
        int loginType = 1;
        String regexPhone = mCurrentPhone;
        switch (mCurrentType) {
            case TYPE_INPUT_PHONE:
                regexPhone = etMobile.getText().toString().trim();
                break;
            case TYPE_INPUT_PHONE_LOGIN:
                loginType = 2;
                break;
            case TYPE_INPUT_PHONE_PASSWORD:
                loginType = 3;
                break;
            case TYPE_INPUT_BIOMETRIC_FINGER:
                loginType = 4;
                break;
        }
        // An effectively final copy so the anonymous callback can read it.
        String finalRegexPhone = regexPhone;
        DialogLoginChannel dialogLoginChannel = new DialogLoginChannel(this, loginType, finalRegexPhone, new DialogLoginChannel.OnItemClickCallback() {
            @Override
            public void onItemClick(int type) {
                // Only fingerprint (1) and face (2) check the phone format here. Password (3) is
                // checked later in handlePasswordLoginClick. Code login (4) handles an empty phone
                // itself.
                if (type == 1 || type == 2) {
                    if (!RegexUtils.isMobileSimple(finalRegexPhone)) {
                        ToastUtils.showToastViewInCenter("手机号不正确,请修正后尝试");
                        return;
                    }
                }
                switch (type) {
                    case 1: // 生物识别登录
                        mCurrentType = TYPE_INPUT_BIOMETRIC_FINGER;
                        mCurrentPhone = finalRegexPhone;
                        updateLoginTypeState();
                        break;
                    case 2: // 人脸登录
                        mCurrentType = TYPE_INPUT_BIOMETRIC_FACE;
                        mCurrentPhone = finalRegexPhone;
                        updateLoginTypeState();
                        break;
                    // updateLoginTypeState copies mCurrentPhone into etMobile, which runs
                    // mobileAfterTextChanged and then re-checks whether the button is enabled.
                    case 3: // 密码登录
                        mCurrentType = TYPE_INPUT_PHONE_PASSWORD;
                        mCurrentPhone = finalRegexPhone;
                        updateLoginTypeState();
                        break;
                    case 4: // 验证码登录
                        // With an empty phone, for example when opened from phone entry with
                        // nothing typed, the screen goes back to blank phone entry. With a phone
                        // such as a typed 11-digit number, it goes straight to the confirmed-phone
                        // state.
                        if (StringUtils.isEmpty(finalRegexPhone)) {
                            mCurrentType = TYPE_INPUT_PHONE;
                            mCurrentPhone = "";
                        } else {
                            mCurrentType = TYPE_INPUT_PHONE_LOGIN;
                            mCurrentPhone = finalRegexPhone;
                        }
                        updateLoginTypeState();
                        break;
                    case 5: // 注册
                        handleRegisterClick();
                        break;
                    case 6: // 账号查询
                        AccountQueryActivity.jumpTo(mContext);
                        break;
                    default:
                        break;
                }
            }
        });
        dialogLoginChannel.show();
    }

    /**
     * 登录操作
     */
    private void handleLoginBtnClick() {
        // With the box unchecked, login waits on the agreement dialog. Accepting ticks the box and
        // continues into dealLoginType; cancelling does nothing.
        if (!ckbAgreement.isChecked()) {
            DialogAgreement dialogAgreement = new DialogAgreement(mContext, new DialogAgreement.OnDialogListener() {
                @Override
                public void onOkListener() {
                    ckbAgreement.setChecked(true);
                    dealLoginType();
                }

                @Override
                public void onCancel() {

                }
            });
            dialogAgreement.setAgreementContent("为了更好的保护您的合法权益，请您阅读并同意《用户协议》与《隐私政策》");
            dialogAgreement.setAgreementTitle("温馨提示");
            dialogAgreement.show();
        } else {
            dealLoginType();
        }
    }

    /**
     * 根据类型处理登录
     */
    private void dealLoginType() {
        // The "next" step. The button is only enabled here when the trimmed input is exactly 11
        // characters; the format itself is not checked.
        if (mCurrentType == TYPE_INPUT_PHONE) {
            // 下一步操作
            mCurrentType = TYPE_INPUT_PHONE_LOGIN;
            mCurrentPhone = etMobile.getText().toString().trim();
            updateLoginTypeState();
        } else if (mCurrentType == TYPE_INPUT_PHONE_LOGIN) {
            // 短信校验码登录
            DialogLoginType dialogLoginType = new DialogLoginType(mContext, new DialogLoginType.OnItemClickCallback() {
                @Override
                public void onItemClick(int type) {
                    // Phone and type are set before showLoginCodeStatus, so the code view has them
                    // when it switches into code entry.
                    loginCodeView.setPhone(mCurrentPhone);
                    loginCodeView.setUserType(type);
                    loginCodeView.showLoginCodeStatus();
                    mCurrentType = TYPE_INPUT_CODE;
                    updateLoginTypeState();
                }
            });
            dialogLoginType.setType(2);
            dialogLoginType.show();
        } else if (mCurrentType == TYPE_INPUT_PHONE_PASSWORD) {
            // 密码登录
            DialogLoginType dialogLoginType = new DialogLoginType(mContext, new DialogLoginType.OnItemClickCallback() {
                @Override
                public void onItemClick(int type) {
                    handlePasswordLoginClick(type);
                }
            });
            dialogLoginType.setType(1);
            dialogLoginType.show();
        } else if (mCurrentType == TYPE_INPUT_BIOMETRIC_FINGER || mCurrentType == TYPE_INPUT_BIOMETRIC_FACE) {
            // 生物识别登录
            BiometricCustomManger.getInstance().showBiometricPrompt(this, new BiometricCustomManger.BiometricResult() {
                @Override
                public void onBiometricSuccess() {
                    int type = BiometricCustomManger.getInstance().getBiometricUserType();
                    if (type == 2 || type == 6) {
                        mPresenter.biometricLogin();
                    } else if (type == 1) {
                        // 审批系统
                        mPresenter.approvalBiometricLogin();
                    } else if (type == 4 || type == 5) {
                        mPresenter.travelBiometricLogin();
                    }

                }

                @Override
                public void onBiometricFailed(String errorMessage) {

                }
            });
        }
    }

    /**
     * Also runs when updateLoginTypeState calls setText. In phone entry, for example, "1380000000"
     * (10 characters) leaves the button disabled, while an 11-character entry enables it. The
     * password state re-checks both fields; other states ignore edits.
     */
    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileAfterTextChanged(Editable editable) {
        String mobile = etMobile.getText().toString().trim();
        if (mCurrentType == TYPE_INPUT_PHONE) {
            if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                btnLogin.setEnabled(false);
            } else {
                btnLogin.setEnabled(true);
            }
        } else if (mCurrentType == TYPE_INPUT_PHONE_PASSWORD) {
            checkPasswordLoginEnable();
        }
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordAfterTextChanged(Editable editable) {
        checkPasswordLoginEnable();
    }

    /**
     * 判断是否可以点击登录
     */
    private void checkPasswordLoginEnable() {
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11 || TextUtils.isEmpty(password)) {
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setEnabled(true);
        }
    }

    @OnCheckedChanged(value = {R.id.ckb_see_password})
    public void viewOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (buttonView.getId() == R.id.ckb_see_password) {
            if (isChecked) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * 更新登录状态
     */
    private void updateLoginTypeState() {
        // Each case sets the visibility of all five views, so nothing from the previous state
        // stays visible.
        switch (mCurrentType) {
            case TYPE_INPUT_PHONE:
                viewBiometricInfo.setVisibility(View.GONE);
                etMobile.setVisibility(View.VISIBLE);
                // Clearing the text runs mobileAfterTextChanged while the state is already phone
                // entry; that disables the button, and the line below disables it again.
                etMobile.setText("");
                viewEtPassword.setVisibility(View.GONE);
                btnLogin.setVisibility(View.VISIBLE);
                loginCodeView.setVisibility(View.GONE);
                btnLogin.setText("下一步");
                btnLogin.setEnabled(false);
                break;
            case TYPE_INPUT_PHONE_LOGIN:
                viewBiometricInfo.setVisibility(View.VISIBLE);
                etMobile.setVisibility(View.GONE);
                viewEtPassword.setVisibility(View.GONE);
                btnLogin.setVisibility(View.VISIBLE);
                loginCodeView.setVisibility(View.GONE);
                tvLoginMobile.setText(LoginUtils.getShowPhone(mCurrentPhone));
                btnLogin.setText("验证码登录");
                btnLogin.setEnabled(true);
                // The keyboard is hidden and the layout collapsed here directly, because
                // keyBoardHide does not collapse it.
                KeyboardUtils.hideSoftInput(this);
                updateInputState(false);
                break;
            case TYPE_INPUT_PHONE_PASSWORD:
                viewBiometricInfo.setVisibility(View.GONE);
                etMobile.setVisibility(View.VISIBLE);
                etMobile.setText(mCurrentPhone);
                viewEtPassword.setVisibility(View.VISIBLE);
                btnLogin.setVisibility(View.VISIBLE);
                loginCodeView.setVisibility(View.GONE);
                btnLogin.setText("登录");
                // Called right after etMobile is filled, so a prefilled phone with an empty
                // password still leaves the button disabled.
                checkPasswordLoginEnable();
                break;
            case TYPE_INPUT_BIOMETRIC_FINGER:
                viewBiometricInfo.setVisibility(View.VISIBLE);
                etMobile.setVisibility(View.GONE);
                viewEtPassword.setVisibility(View.GONE);
                btnLogin.setVisibility(View.VISIBLE);
                loginCodeView.setVisibility(View.GONE);
                tvLoginMobile.setText(LoginUtils.getShowPhone(mCurrentPhone));
                btnLogin.setText("生物识别登录");
                btnLogin.setEnabled(true);
                KeyboardUtils.hideSoftInput(this);
                updateInputState(false);
                break;
            case TYPE_INPUT_CODE:
                viewBiometricInfo.setVisibility(View.GONE);
                etMobile.setVisibility(View.GONE);
                viewEtPassword.setVisibility(View.GONE);
                // In the code state the button is hidden and loginCodeView handles input, so its
                // text and enabled flag only matter after a step back.
                btnLogin.setVisibility(View.GONE);
                loginCodeView.setVisibility(View.VISIBLE);
                btnLogin.setText("验证码登录");
                btnLogin.setEnabled(true);
                break;
            case TYPE_INPUT_BIOMETRIC_FACE:
                viewBiometricInfo.setVisibility(View.VISIBLE);
                etMobile.setVisibility(View.GONE);
                viewEtPassword.setVisibility(View.GONE);
                btnLogin.setVisibility(View.VISIBLE);
                loginCodeView.setVisibility(View.GONE);
                tvLoginMobile.setText(LoginUtils.getShowPhone(mCurrentPhone));
                btnLogin.setText("人脸登录");
                btnLogin.setEnabled(true);
                KeyboardUtils.hideSoftInput(this);
                updateInputState(false);
                break;
            default:
                break;
        }

    }

    /**
     * 更新输入状态
     */
    private void updateInputState(boolean isExpand) {
        // Example with assumed sizes: if the keyboard reports 900 px and dp_40 resolves to 120 px,
        // the spacer becomes 780 px while expanded and 120 px once collapsed, and the dimmed
        // background is shown only while expanded.
        isExpandState = isExpand;
        if (isExpand) {
            viewBackground.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) splitSoftView.getLayoutParams();
            params.height = mKeyBoardHeight - getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
            splitSoftView.setLayoutParams(params);
        } else {
            viewBackground.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) splitSoftView.getLayoutParams();
            params.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
            splitSoftView.setLayoutParams(params);
        }
    }

    /**
     * 密码登录
     */
    private void handlePasswordLoginClick(int type) {
        // Untrimmed text is used, so the simple mobile check below rejects a phone with
        // surrounding spaces.
        String mobile = etMobile.getText().toString();
        String password = etPassword.getText().toString();
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showToastResIdInCenter(R.string.input_mobile);
            return;
        }
        // Login is refused when the phone matches the stored common_user_account and the
        // cancellation flag is set. loginSuccess and getPermissionSuccess reset that flag to
        // false.
        String account = SPUtils.getInstance("user_info_spu").getString("common_user_account");
        boolean isCancellation = SPUtils.getInstance("user_info_spu").getBoolean("user_account_cancellation");
        if (StringUtils.equals(mobile, account) && isCancellation) {
            ToastUtils.showToastResIdInCenter(R.string.account_cancellation_toast);
            return;
        }
        String encryptPassword = "";
        Map<String, Object> params = new HashMap<>();
        // Type 2 uses the approval system, type 3 a personal account, and types 1 and 4 the other
        // password clients. Any other value is only logged.
        switch (type) {
            case 2: // 审批系统登录
                SPUtils.getInstance("user_info_spu").put("approval_phone", mobile);
                SPUtils.getInstance("user_info_spu").put("approval_password", password);
                // With url set to "ONLINE", the approval login sends the plain password as "code"
                // with type "password", and its reply comes through loginApprovalSuccess.
                String url = "ONLINE";
                switch (url) {
                    case "TEST":
                        try {
                            encryptPassword = RSA.encrypt(password, RSA.PUBLIC_KEY);
                        } catch (Exception e) {
                            encryptPassword = password;
                            LogUtils.e(e.getMessage());
                        }
                        params.put("username", mobile);
                        params.put("password", encryptPassword);
                        params.put("client_id", "client_2");
                        params.put("grant_type", "password");
                        params.put("verifyCodeType", 0);
                        params.put("client_secret", "YOUR_CLIENT_SECRET");
                        params.put("nodeCode", "lojjdjs");
                        params.put("sid", sessionId);
                        params.put("unitType", 2);
                        mPresenter.login(params, new ReqTourismSystem(mobile, password));
                        break;
                    case "ONLINE":
                        params.put("phoneNum", mobile);
                        params.put("code", password);
                        params.put("type", "password");
                        params.put("unitType", 2);
                        mPresenter.loginApproval(params);
                        break;
                }
                break;
            case 3: // 个人登录
                SPUtils.getInstance("user_info_spu").put("person_user_phone", mobile);
                SPUtils.getInstance("user_info_spu").put("person_user_password", password);
                // The password is RSA-encrypted with RSA.PUBLIC_KEY; if that throws, the exception
                // message is only logged.
                try {
                    encryptPassword = RSA.encrypt(password, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                params.put("username", mobile);
                params.put("password", encryptPassword);
                params.put("client_id", "client_4");
                params.put("grant_type", "password");
                params.put("verifyCodeType", 0);
                params.put("client_secret", "YOUR_CLIENT_SECRET");
                // The presenter gets the encrypted password in the map and the raw phone and
                // password in ReqTourismSystem.
                mPresenter.login(params, new ReqTourismSystem(mobile, password));
                break;
            case 1:
            case 4:
                SPUtils.getInstance("user_info_spu").put("user_account", mobile);
                SPUtils.getInstance("user_info_spu").put("user_password", password);
                try {
                    encryptPassword = RSA.encrypt(password, RSA.PUBLIC_KEY);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                params.put("username", mobile);
                params.put("password", encryptPassword);
                // For example, type 4 sends client_5 and type 1 sends client_3; both include
                // unitType 2, which the personal login omits.
                params.put("client_id", type == 4 ? "client_5" : "client_3");
                params.put("grant_type", "password");
                params.put("verifyCodeType", 0);
                params.put("client_secret", "YOUR_CLIENT_SECRET");
                params.put("unitType", 2);
                mPresenter.login(params, new ReqTourismSystem(mobile, password));
                break;
            default:
                LogUtils.e(" type: " + type);
                break;
        }
    }

    @Override
    public void biometricLoginSuccess(UserInfo userInfo) {
        // A device token returned with the user replaces the stored biometric bind token; an empty
        // one leaves the old token in place. The normal login handling then follows.
        if (!TextUtils.isEmpty(userInfo.getDeviceToken())) {
            BiometricCustomManger.getInstance().setBiometricBindToken(userInfo.getDeviceToken());
        }
        loginSuccess(userInfo);
    }

    @Override
    public void biometricLoginTimeout() {
        ToastUtils.showToastViewInCenter("登录信息已超过时效，请使用其他登录方式尝试");
    }

    /**
     * The server rejected the binding, so the stored biometric user and token are both cleared and
     * the screen falls back to SMS code login for the same phone.
     */
    @Override
    public void biometricLoginFailed() {
        ToastUtils.showToastViewInCenter("生物登录信息有误，请使用其他登录方式尝试");
        BiometricCustomManger.getInstance().clearBiometricUserInfo();
        BiometricCustomManger.getInstance().clearBiometricBindToken();
        mCurrentType = TYPE_INPUT_PHONE_LOGIN;
        updateLoginTypeState();
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        // These three steps run before the code is checked. User data, events and closing the
        // screen follow only for a non-null userInfo with code 200; otherwise the screen stays
        // open and no message is shown here.
        saveLoginStatus(true);
        ToolUtils.clearData();
        mPresenter.saveRegistrationID(userInfo);
        if (userInfo != null && userInfo.getCode() == 200) {
            SPUtils.getInstance("user_info_spu").put("pre_login_time", TimeUtils.getNowString());
            SPUtils.getInstance("user_info_spu").put("user_type", userInfo.getType());
            SPUtils.getInstance("user_info_spu").put("user_name", userInfo.getUser_name());
            SPUtils.getInstance("user_info_spu").put("agency_user_account", userInfo.getUser_account());
            SPUtils.getInstance("user_info_spu").put("user_id", userInfo.getId());
            SPUtils.getInstance("user_info_spu").put("user_account_cancellation", false);
            SPUtils.getInstance("user_token").put("access_token", userInfo.getAccess_token());
            SPUtils.getInstance("user_token").put("refresh_token", userInfo.getRefresh_token());
            SPUtils.getInstance("user_token").put("device_token", userInfo.getDeviceToken());
            // The session id is cleared because token logins have none; the approval path stores
            // one in getTokenSuccess and getPermissionSuccess.
            SPUtils.getInstance("user_info_spu").put("user_sessionId", "");

            // Passes the new user's id, type, account and device token to the biometric manager.
            BiometricCustomManger.getInstance().clearBiometricUser(userInfo.getId(), userInfo.getType(),
                    userInfo.getUser_account(), userInfo.getDeviceToken());

            // 通知登录状态变化
            EventBus.getDefault().post(new MineEvent(true));
            EventBus.getDefault().post(new LoginChangeEvent());
            EventBus.getDefault().post(new HomeEvent(true, userInfo.getType()));

            // Types 2 and 6 open biometric binding. Types 4 and 5 open SelectJumpActivity and then
            // biometric binding. Any other type just closes the screen.
            switch (userInfo.getType()) {
                case 2:
                case 6:
                    BiometricBindActivity.jumpTo(getContext());
                    break;
                case 4:
                case 5:
                    SelectJumpActivity.jumpTo(mContext);
                    BiometricBindActivity.jumpTo(getContext());
                    break;
                default:
                    break;
            }
            // Finishes this screen by class once the follow-up activities have been started.
            ActivityUtils.finishActivity(NewLoginActivity.class);
        }
    }

    @Override
    public void loginApprovalSuccess(Approval approval) {
        // A null approval stops the chain with a toast; otherwise the token request's reply comes
        // back through getTokenSuccess.
        if (approval == null) {
            ToastUtils.showToastViewInCenter("返回数据为空");
            return;
        }
        mPresenter.getToken(approval);
    }

    @Override
    public void getPermissionSuccess(Approval approval, ApprovalPermission permission) {
        // A null permission only skips the three permission flags; the rest still runs.
        if (permission != null) {
            SPUtils.getInstance("user_info_spu").put("user_pPermissionPttgtj", permission.ispPermissionPttgtj());
            SPUtils.getInstance("user_info_spu").put("user_pTravelAgency", permission.ispTravelAgency());
            SPUtils.getInstance("user_info_spu").put("user_pGroup", permission.ispGroup());
        }
        mPresenter.saveRegistrationID(approval);
        SPUtils.getInstance("user_info_spu").put("pre_login_time", TimeUtils.getNowString());
        // The approval login always records user type 1, both in preferences and in the HomeEvent.
        SPUtils.getInstance("user_info_spu").put("user_type", 1);
        EventBus.getDefault().post(new HomeEvent(true, 1));
        EventBus.getDefault().post(new LoginChangeEvent());
        // User data is stored and the screen closed only when both the approval and its user are
        // present; otherwise the screen stays open.
        if (approval != null && approval.getUser() != null) {
            SPUtils.getInstance("user_info_spu").put("user_id", approval.getUserId());
            SPUtils.getInstance("user_info_spu").put("user_sessionId", approval.getSessionId());
            SPUtils.getInstance("user_info_spu").put("user_name", approval.getUser().getUserName());
            SPUtils.getInstance("user_info_spu").put("user_account_cancellation", false);
            SPUtils.getInstance("user_token").put("device_token", approval.getDeviceToken());
            // The bind token is replaced only when this approval login came from the biometric
            // path.
            if (approval.isBiometricLogin()) {
                BiometricCustomManger.getInstance().setBiometricBindToken(approval.getDeviceToken());
            }
            BiometricCustomManger.getInstance().clearBiometricUser(approval.getUserId(),
                    1, null, approval.getDeviceToken());
            ActivityUtils.finishActivity(NewLoginActivity.class);
        }
    }

    @Override
    public void getTokenSuccess(Approval approval, String token) {
        // Marks the user logged in and stores the token and session id before requesting
        // permissions, whose reply arrives in getPermissionSuccess. The approval is not
        // null-checked here; loginApprovalSuccess has already rejected null.
        saveLoginStatus(true);
        ToolUtils.clearData();
        SPUtils.getInstance("user_token").put("access_token", token);
        SPUtils.getInstance("user_info_spu").put("user_sessionId", approval.getSessionId());
        mPresenter.getPermission(approval);
        mPresenter.sysLoginLog();
    }

    @Override
    public void getCaptchaSuccess(Captcha captcha) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
