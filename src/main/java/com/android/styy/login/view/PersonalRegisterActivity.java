/*
 * Lets a person register with a phone number. On setup it asks the presenter for a captcha image,
 * whose session id is then sent with both the SMS-code request and the registration request.
 * Requesting an SMS code needs a valid phone number and the captcha text, and starts a 60-second
 * countdown on the button. Submitting checks each field and the agreement checkbox in order, then
 * passes a ReqPersonalRegister to the presenter. The presenter reports back through successCode,
 * successRegister and getCaptchaSuccess; after a successful registration the phone and password
 * are saved to preferences and the screen closes.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.login.contract.IPersonalRegisterContract;
import com.android.styy.login.model.ReqPersonalRegister;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.presenter.PersonalRegisterPresenter;
import com.android.styy.login.response.Captcha;
import com.android.styy.utils.SpaceTextWatcher;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import io.reactivex.annotations.Nullable;

/**
 * @Description: 个人用户注册
 */
@SuppressLint("NonConstantResourceId")
public class PersonalRegisterActivity extends MvpBaseActivity<PersonalRegisterPresenter> implements IPersonalRegisterContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ckb_see_password)
    CheckBox ckbSeePassword;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.get_msg_code_tv)
    TextView getMsgCodeTv;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_captcha_code)
    ImageView ivCaptchaCode;
    @BindView(R.id.et_captcha_code)
    EditText etCaptchaCode;

    /**
     * Created in initEvent and cancelled in onDestroy; viewOnClick starts it, so it must exist
     * before the SMS button is used.
     */
    private CountDownTimer downTimer;
    /**
     * Mirrors the agreement checkbox. Registration is refused while it is false, which is its
     * initial state.
     */
    private boolean isLogin;
    /**
     * Set from the inputs on submit and read again in successRegister, so the saved values are the
     * last ones submitted; phone is also refreshed when an SMS code is requested.
     */
    String phone;
    String password;
    /**
     * Starts empty and is replaced by each captcha response; a request sent before any captcha
     * arrives carries the empty value.
     */
    private String sessionId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setVisibility(View.INVISIBLE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);
    }

    @Override
    protected PersonalRegisterPresenter initPresenter() {
        return new PersonalRegisterPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Counts 60 s in 1 s steps. The division truncates, so a tick with 42,700 ms left shows
        // 42.
        downTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips text updates once the activity is finishing.
                if (!isFinishing()) {
                    getMsgCodeTv.setText(millisUntilFinished / 1000 + "s  ");
                }
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button that viewOnClick disabled when the
                // countdown started.
                getMsgCodeTv.setText("获取验证码");
                getMsgCodeTv.setEnabled(true);
            }
        };
        //获取验证码
        mPresenter.getCaptcha();

        etPassword.addTextChangedListener(new SpaceTextWatcher(etPassword));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_personal_register;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset mean a repeated call cannot cancel the timer twice.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
        // Inputs are trimmed before checking. The checks run in order and only the first failure
        // is shown, so an empty phone hides any password problem.
        phone = etMobile.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        String code = etCaptchaCode.getText().toString().trim();
        String msgCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_input_phone);
        } else if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_input_password);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_code);
        } else if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_input_msg_code);
        } else if (!isLogin) {
            ToastUtils.showToastResIdInCenter(R.string.select_agreement);
        } else {
            // All checks passed; the request pairs the typed captcha text with the sessionId of
            // the most recently received captcha.
            ReqPersonalRegister register = new ReqPersonalRegister();
            register.setPhone(phone);
            register.setPassword(password);
            register.setSessionId(sessionId);
            register.setCode(code);
            register.setSmsCode(msgCode);
            mPresenter.personalRegister(register);
        }
    }

    @OnClick({R.id.get_msg_code_tv, R.id.iv_title_left, R.id.tv_agreement, R.id.tv_secret, R.id.iv_captcha_code, R.id.tv_register})
    public void viewOnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even an ignored tap closes it.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_msg_code_tv:
                // Requesting an SMS code needs the phone and the captcha text but not the
                // password.
                phone = etMobile.getText().toString().trim();
                String code = etCaptchaCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_input_phone);
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_code);
                } else {
                    ReqSmsCode reqSmsCode = new ReqSmsCode();
                    reqSmsCode.setCode(code);
                    reqSmsCode.setSessionId(sessionId);
                    reqSmsCode.setMobile(phone);
                    mPresenter.getMsgCode(reqSmsCode);
                    // The countdown starts and the button is disabled as soon as the request is
                    // sent, without waiting for successCode; only onFinish enables the button
                    // again.
                    downTimer.start();
                    getMsgCodeTv.setEnabled(false);
                }
                break;
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_agreement:
                // Opens the agreement page in the in-app web screen, titled with a string
                // resource.
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement), "https://portal.example/protocol/agreement.html");
                break;
            case R.id.tv_register:
                getDataForNet(true);
                break;
            case R.id.tv_secret:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret), "https://portal.example/protocol/privacyAgreement.html");
                break;
            // A new captcha also replaces sessionId once getCaptchaSuccess receives it.
            case R.id.iv_captcha_code:
                mPresenter.getCaptcha();
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.ckb_see_password, R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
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

    @Override
    public void successRegister(String message) {
        // Stores the phone and password captured by the last getDataForNet call in the
        // user_info_spu preferences before closing the screen.
        SPUtils.getInstance("user_info_spu").put("person_user_password", password);
        SPUtils.getInstance("user_info_spu").put("person_user_phone", phone);
        ToastUtils.showToastViewInCenter(message);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void successCode(String message) {
        ToastUtils.showToastViewInCenter(message);
    }

    @Override
    public void getCaptchaSuccess(Captcha captcha) {
        // A null captcha or an empty image leaves both sessionId and the shown image unchanged.
        if (captcha != null && !TextUtils.isEmpty(captcha.getImage())) {
            sessionId = captcha.getSessionId();
            // The image arrives as a Base64 string and is decoded to a bitmap before Glide loads
            // it into the captcha view.
            Glide.with(mContext)
                    .load(ToolUtils.strBase64ToBitmap(captcha.getImage()))
                    .into(ivCaptchaCode);
        }
    }
}
