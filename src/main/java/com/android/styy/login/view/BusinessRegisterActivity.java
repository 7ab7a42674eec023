/*
 * Merchant (business) account registration, opened from the login screen's register dialog
 * (type 2). The form takes the company name and credit code, the contact name and phone, the legal
 * representative (name, card type from a picker, card number, phone), an image captcha, an SMS
 * code and the password twice; it is sent through RegisterPresenter (L:registerUser). The image
 * captcha's sessionId goes out with both the SMS request and the registration.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.login.contract.IRegisterContract;
import com.android.styy.login.model.ReqRegister;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.presenter.RegisterPresenter;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.utils.SpaceTextWatcher;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商户注册
 */
@SuppressLint("NonConstantResourceId")
public class BusinessRegisterActivity extends MvpBaseActivity<RegisterPresenter> implements IRegisterContract.View {

    /**
     * Parent view that the certificate type picker attaches to through setDecorView.
     */
    @BindView(R.id.root_view)
    FrameLayout rootView;
    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.organ_name_et)
    EditText organNameEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.credit_code_et)
    EditText creditCodeEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.msg_code_et)
    EditText msgCodeEt;
    /**
     * Shows the countdown while disabled; the timer's onFinish restores its label and enables it
     * again.
     */
    @BindView(R.id.get_msg_code_tv)
    TextView getMsgCodeTv;
    @BindView(R.id.pwd_code_et)
    EditText pwdCodeEt;
    @BindView(R.id.next_pwd_code_et)
    EditText nextPwdCodeEt;
    /**
     * Its checked state is copied into isLogin, which getDataForNet requires to be true.
     */
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.ckb_see_password)
    CheckBox ckbSeePassword;
    @BindView(R.id.ckb_next_see_password)
    CheckBox ckbNextSeePassword;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;
    @BindView(R.id.image_code_ll)
    LinearLayout imageCodeLl;
    @BindView(R.id.msg_code_ll)
    LinearLayout msgCodeLl;
    @BindView(R.id.pwd_code_ll)
    LinearLayout pwdCodeLl;
    @BindView(R.id.next_pwd_code_ll)
    LinearLayout nextPwdCodeLl;
    @BindView(R.id.legal_name_et)
    EditText legalNameEt;
    /**
     * Shows the chosen type's label; the id that is sent is kept in licenseTypeId.
     */
    @BindView(R.id.legal_card_type_txt)
    TextView legalCardTypeTxt;
    @BindView(R.id.legal_card_code_et)
    EditText legalCardCode;
    @BindView(R.id.legal_phone_et)
    EditText legalPhoneEt;

    /**
     * Stays empty until getCaptchaSuccess stores the session of the captcha on screen. Both the
     * SMS request and the registration send this value, and tapping the image for a new captcha
     * replaces it.
     */
    private String sessionId = "";
    private CountDownTimer downTimer;
    /**
     * Tracks the agreement checkbox; while false, registration stops with a toast.
     */
    private boolean isLogin;
    // 证件类型列表及选中的证件类型id
    private List<JsonBean> jsonBeanList;
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Id of the picked certificate type; it stays null until the picker confirms, and registration
     * is blocked until then.
     */
    private String licenseTypeId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_business_register;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        txtTitle.setText(R.string.business_register_title);
        // Loads the certificate type list from license_all_show_type.json through ToolUtils. A
        // null or empty list makes taps on the type field do nothing.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_all_show_type.json");
        // SpaceTextWatcher is attached to the company name, captcha and both password fields, but
        // not to the phone, credit code or legal representative fields.
        organNameEt.addTextChangedListener(new SpaceTextWatcher(organNameEt));
        codeEt.addTextChangedListener(new SpaceTextWatcher(codeEt));
        pwdCodeEt.addTextChangedListener(new SpaceTextWatcher(pwdCodeEt));
        nextPwdCodeEt.addTextChangedListener(new SpaceTextWatcher(nextPwdCodeEt));
        // 60-second countdown that ticks once a second. 60000 / 1000 gives labels from about 60s
        // down to 1s, and onFinish then resets the text and re-enables the button.
        downTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips label updates once the activity is finishing.
                if (!isFinishing()) {
                    getMsgCodeTv.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                getMsgCodeTv.setText("获取验证码");
                getMsgCodeTv.setEnabled(true);
            }
        };
        // Requests the first captcha at start so that sessionId is filled before the user asks for
        // an SMS code.
        mPresenter.getCaptcha();
    }

    @OnClick({R.id.register_tv, R.id.captcha_code_iv, R.id.close_tv, R.id.get_msg_code_tv, R.id.tv_agreement,
            R.id.tv_secret, R.id.legal_card_type_txt, R.id.iv_title_left})
    public void viewOnClick(View view) {
        // Drops a tap that ToolUtils.isFastClick reports as too quick for this view id, so a
        // double tap does not send two SMS requests or registrations.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.register_tv:
                // The flag is not read; getDataForNet always validates the form and submits it.
                getDataForNet(true);
                break;
            case R.id.captcha_code_iv:
                // Tapping the image fetches a new captcha, which also replaces sessionId.
                mPresenter.getCaptcha();
                break;
            case R.id.close_tv:
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.get_msg_code_tv:
                // Only the phone and the captcha text are checked before sending; the rest of the
                // form is checked at registration.
                String code = codeEt.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_phone);
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_code);
                    return;
                }
                // Sends the captcha text with the sessionId of the image it was read from.
                ReqSmsCode reqSmsCode = new ReqSmsCode();
                reqSmsCode.setCode(code);
                reqSmsCode.setSessionId(sessionId);
                reqSmsCode.setMobile(phone);
                mPresenter.sendMsgCode(reqSmsCode);
                // The countdown starts and the button is disabled at once, without waiting for the
                // presenter's result, so the button stays locked for 60 seconds whatever the
                // outcome.
                downTimer.start();
                getMsgCodeTv.setEnabled(false);
                break;
            case R.id.legal_card_type_txt:
                handleLegalCardTypeClick(view);
                break;
            case R.id.tv_agreement:
                // Opens the agreement page in H5BaseActivity under its localized title.
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement), "https://whsq.mr.mct.gov.cn/protocol/agreement.html");
                break;
            case R.id.tv_secret:
                // Opens the privacy page the same way.
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret), "https://whsq.mr.mct.gov.cn/protocol/privacyAgreement.html");
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.ckb_see_password, R.id.ckb_next_see_password, R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.ckb_see_password:
                // Checked shows the password as plain text and unchecked masks it again; each box
                // controls only its own field.
                pwdCodeEt.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.ckb_next_see_password:
                nextPwdCodeEt.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.ckb_agreement:
                isLogin = b;
                break;
            default:
                break;
        }
    }

    /**
     * 选择法人证件类型
     */
    private void handleLegalCardTypeClick(View view) {
        // Returns at once if the certificate list did not load or is empty.
        if (jsonBeanList == null || jsonBeanList.isEmpty()) {
            return;
        }
        // Builds the picker once and reuses it; isRestoreItem keeps the last selection between
        // openings.
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                // Only the first column is used; its index picks both the id stored for the
                // request and the label shown.
                licenseTypeId = jsonBeanList.get(options1).getId();
                legalCardTypeTxt.setText(jsonBeanList.get(options1).getPickerViewText());
            }).setDecorView(rootView)
                    .setOutSideCancelable(false)
                    .isRestoreItem(true)
                    .build();
            optionsPickerView.setPicker(jsonBeanList);
        }
        optionsPickerView.show(view, true);
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 校验表单并注册
     */
    @Override
    protected void getDataForNet(boolean isNetLoad) {
        String organName = organNameEt.getText().toString().trim();
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String creditCode = creditCodeEt.getText().toString().trim();
        String legalName = legalNameEt.getText().toString().trim();
        String legalCardType = legalCardTypeTxt.getText().toString().trim();
        String legalCardCodeStr = legalCardCode.getText().toString().trim();
        String legalPhone = legalPhoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        String msgCode = msgCodeEt.getText().toString().trim();
        String pwd = pwdCodeEt.getText().toString().trim();
        String nextPwd = nextPwdCodeEt.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure with a single toast, so each
        // tap reports only one problem.
        if (TextUtils.isEmpty(organName)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_organ_name);
            return;
        }
        if (TextUtils.isEmpty(creditCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_credit_code);
            return;
        }
        // Only lengths 13, 15 or 18 pass. For example, a 16-character code stops here, before any
        // legal representative field is checked. The characters themselves are not checked.
        if (creditCode.length() != 13 && creditCode.length() != 15 && creditCode.length() != 18) {
            ToastUtils.showToastInCenter("统一社会信用代码长度只能是13位、15位、18位");
            return;
        }
        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_name);
            return;
        }
        // Both the label and the id must be set; the label alone is not enough.
        if (TextUtils.isEmpty(legalCardType) || TextUtils.isEmpty(licenseTypeId)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_card_type);
            return;
        }
        if (TextUtils.isEmpty(legalCardCodeStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_card_code);
            return;
        }
        if (TextUtils.isEmpty(legalPhone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_phone);
            return;
        }
        // RegexUtils.isMobileSimple checks only the format of the number.
        if (!RegexUtils.isMobileSimple(legalPhone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_sure_phone);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_name);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_phone);
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_code);
            return;
        }
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_msg_code);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_pwd_code);
            return;
        }
        if (TextUtils.isEmpty(nextPwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_next_pwd_code);
            return;
        }
        // Compares the trimmed values, so passwords that differ only in leading or trailing spaces
        // count as equal.
        if (!TextUtils.equals(nextPwd, pwd)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_pwd_code);
            return;
        }
        // The agreement box is checked last, after all the field checks.
        if (!isLogin) {
            ToastUtils.showToastResIdInCenter(R.string.select_agreement);
            return;
        }
        ReqRegister reqRegister = new ReqRegister();
        reqRegister.setCompName(organName);
        reqRegister.setCompCredentialsCode(creditCode);
        reqRegister.setLegalName(legalName);
        // Sends the picker id, not the displayed text.
        reqRegister.setLegalCredentialsType(licenseTypeId);
        reqRegister.setLegalCredentialsCode(legalCardCodeStr);
        reqRegister.setLegalMobile(legalPhone);
        reqRegister.setUserName(name);
        reqRegister.setPhone(phone);
        reqRegister.setCode(code);
        reqRegister.setSmsCode(msgCode);
        reqRegister.setPassword(pwd);
        // Must be the session of the captcha whose text is in code. Fetching a new captcha after
        // the SMS was sent replaces it.
        reqRegister.setSessionId(sessionId);
        // Fixed unit type for merchant accounts.
        reqRegister.setUnitType("2");
        mPresenter.register(reqRegister);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that onFinish does not touch views after the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @Override
    public void getCaptchaSuccess(Captcha captcha) {
        // An empty response leaves sessionId and the old image unchanged.
        if (captcha == null || TextUtils.isEmpty(captcha.getImage())) {
            return;
        }
        // Stores the new session together with the image, so later requests use the captcha now on
        // screen.
        sessionId = captcha.getSessionId();
        // ToolUtils decodes the base64 text to a bitmap, which Glide then shows.
        Glide.with(mContext)
                .load(ToolUtils.strBase64ToBitmap(captcha.getImage()))
                .into(captchaCodeIv);
    }

    @Override
    public void getMsgCodeSuccess(String msg) {
        ToastUtils.showToastViewInCenter(msg);
    }

    @Override
    public void registerSuccess(Object data) {
        // Saves the phone and the confirmation password, which validation has made equal to the
        // first, in the user_info_spu store under user_account and user_password. It then shows
        // the server's message and closes the screen.
        SPUtils.getInstance("user_info_spu").put("user_account", phoneEt.getText().toString().trim());
        SPUtils.getInstance("user_info_spu").put("user_password", nextPwdCodeEt.getText().toString().trim());
        ToastUtils.showToastViewInCenter(String.valueOf(data));
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void registerTravelSuccess(TravelAgency travel) {
        // 商户注册不走旅行社注册
    }
}
