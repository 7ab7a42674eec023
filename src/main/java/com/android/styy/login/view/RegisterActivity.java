/*
 * Registers an organisation account in one of two modes, chosen by the isTravel extra passed to
 * jumpTo. In the default mode it fetches an image captcha and keeps its session id, which is sent
 * with both the SMS code request and the registration request. In travel mode the captcha, SMS and
 * password rows are hidden and only company, name, phone and credit code are submitted.
 * getDataForNet checks the input field by field and stops at the first failure with a toast before
 * calling the presenter, whose results return through the IRegisterContract.View callbacks.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.android.styy.R;
import com.android.styy.dialog.DialogAgreement;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.login.contract.IRegisterContract;
import com.android.styy.login.model.ReqRegister;
import com.android.styy.login.model.ReqRegisterTravel;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.presenter.RegisterPresenter;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class RegisterActivity extends MvpBaseActivity<RegisterPresenter> implements IRegisterContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.organ_name_et)
    EditText organNameEt;
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.credit_code_et)
    EditText creditCodeEt;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;
    @BindView(R.id.get_msg_code_tv)
    TextView getMsgCodeTv;
    @BindView(R.id.msg_code_et)
    EditText msgCodeEt;
    @BindView(R.id.ckb_see_password)
    CheckBox ckbSeePassword;
    @BindView(R.id.pwd_code_et)
    EditText pwdCodeEt;
    @BindView(R.id.ckb_next_see_password)
    CheckBox ckbNextSeePassword;
    @BindView(R.id.next_pwd_code_et)
    EditText nextPwdCodeEt;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.image_code_ll)
    LinearLayout imageCodeLl;
    @BindView(R.id.msg_code_ll)
    LinearLayout msgCodeLl;
    @BindView(R.id.pwd_code_ll)
    LinearLayout pwdCodeLl;
    @BindView(R.id.next_pwd_code_ll)
    LinearLayout nextPwdCodeLl;
    @BindView(R.id.code_et)
    EditText codeEt;

    /**
     * Session id of the most recently loaded image captcha. It is empty until getCaptchaSuccess
     * stores one and is replaced on each refresh, so the SMS and register requests carry the id in
     * place when they are built.
     */
    private String sessionId = "";
    /**
     * Sixty-second countdown for the SMS code button. It is created in initEvent and cancelled in
     * onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Read from the intent in initEvent; true selects the reduced travel form.
     */
    private boolean isTravel;
    /**
     * Set only by the agreement check box listener and false at start. Both registration paths
     * refuse to submit while it is false.
     */
    private boolean isLogin;

    // region 初始化、跳转

    public static void jumpTo(Context context, boolean isTravel) {
        // The extra key must match the one read in initEvent. The default there is false, so a
        // caller that omits the extra gets the full form.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("isTravel", isTravel);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText(StringUtils.getString(R.string.registration_tip));
    }

    SpannableString spannableString;

    /**
     * Notice shown in a dialog when initEvent runs. Its bracketed part is styled by the span set
     * in initEvent.
     */
    String content = "当前只支持全国文化市场技术监管与服务平台准入管理系统用户注册（不支持旅行社，演出经纪人注册）！";


    @Override
    protected void initEvent() {
        spannableString = new SpannableString(content);
        //标出括号内的说明(30,46为其在content中的位置)
        spannableString.setSpan(new DialogAgreement.MyCheckTextView(), 30, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The lambda passed to the dialog does nothing, so confirming the notice triggers no
        // further action here.
        DialogCommon dialogCommon = new DialogCommon(mContext, () ->
        {

        }, spannableString, "", "确定");
        dialogCommon.show();
        // The mode is read before the captcha request, so only the full form asks the presenter
        // for a captcha.
        isTravel = getIntent().getBooleanExtra("isTravel", false);
        if (isTravel) {
            imageCodeLl.setVisibility(View.GONE);
            msgCodeLl.setVisibility(View.GONE);
            pwdCodeLl.setVisibility(View.GONE);
            nextPwdCodeLl.setVisibility(View.GONE);
        } else {
            mPresenter.getCaptcha();
        }
        // Counts down 1000 * 60 ms in 1000 ms ticks, and the label shows whole seconds by integer
        // division. For example, 42900 ms left gives 42s; onFinish restores the label and
        // re-enables the button.
        downTimer = new CountDownTimer(1000 * 60, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the label update once the activity is finishing.
                if (!isFinishing()) {
                    getMsgCodeTv.setText((millisUntilFinished) / 1000 + "s");
                }

            }

            @Override
            public void onFinish() {
                getMsgCodeTv.setText("获取验证码");
                getMsgCodeTv.setEnabled(true);
            }
        };
    }

    @OnClick({R.id.register_tv, R.id.captcha_code_iv, R.id.close_tv, R.id.get_msg_code_tv, R.id.tv_agreement, R.id.tv_secret})
    public void viewOnClick(View view) {
        // ToolUtils.isFastClick is keyed by the view id. When it returns true, the click is
        // ignored before any branch runs.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.register_tv:
                // Register uses getDataForNet as its validate-and-submit step. The boolean
                // argument is not read there.
                getDataForNet(true);
                break;
            case R.id.captcha_code_iv:
                // Tapping the captcha image requests a new one, and on success sessionId is
                // replaced as well.
                mPresenter.getCaptcha();
                break;
            case R.id.close_tv:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.get_msg_code_tv:
                //获取短信验证码
                String code = codeEt.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();
                // Phone and captcha text are both checked before the SMS request, because the
                // request carries them together with sessionId.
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

                ReqSmsCode reqSmsCode = new ReqSmsCode();
                reqSmsCode.setCode(code);
                reqSmsCode.setSessionId(sessionId);
                reqSmsCode.setMobile(phone);
                mPresenter.sendMsgCode(reqSmsCode);
                // The countdown starts and the button is disabled as soon as the request is handed
                // to the presenter, not when getMsgCodeSuccess arrives.
                downTimer.start();
                getMsgCodeTv.setEnabled(false);
                break;
            case R.id.tv_agreement:
                // Opens the agreement page in the in-app web screen, titled with the settings
                // string.
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement), "https://whsq.mr.mct.gov.cn/protocol/agreement.html");
                break;
            case R.id.tv_secret:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret), "https://whsq.mr.mct.gov.cn/protocol/privacyAgreement.html");
                break;
        }
    }

    @OnCheckedChanged({R.id.ckb_see_password, R.id.ckb_next_see_password, R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each visibility box switches its own password field between shown and masked text. The
        // agreement box only records its state in isLogin.
        switch (compoundButton.getId()) {
            case R.id.ckb_see_password:
                //监听密码显示开关
                if (b) {
                    pwdCodeEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdCodeEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ckb_next_see_password:
                //监听二次密码显示开关
                if (b) {
                    nextPwdCodeEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    nextPwdCodeEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ckb_agreement:
                isLogin = b;
                break;
        }
    }

    @Override
    protected void getDataForNet(boolean isNetLoad) {
        // Every field is read and trimmed, including those hidden in travel mode. A value typed
        // only as spaces therefore counts as empty.
        String code = codeEt.getText().toString().trim();
        String msgCode = msgCodeEt.getText().toString().trim();
        String name = nameEt.getText().toString().trim();
        String organName = organNameEt.getText().toString().trim();
        String creditCode = creditCodeEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String pwd = pwdCodeEt.getText().toString().trim();
        String nextPwd = nextPwdCodeEt.getText().toString().trim();


        // Checks stop at the first failure, so one tap shows one toast. For example, an empty
        // organisation name is reported even if the phone is also empty.
        if (TextUtils.isEmpty(organName)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_organ_name);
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
        if (TextUtils.isEmpty(creditCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_credit_code);
            return;
        }
        // Travel mode skips the captcha, SMS and password checks but still requires the agreement
        // box.
        if (isTravel) {
            if (!isLogin) {
                ToastUtils.showToastResIdInCenter(R.string.select_agreement);
                return;
            }

            ReqRegisterTravel reqRegisterTravel = new ReqRegisterTravel();
            reqRegisterTravel.setName(name);
            reqRegisterTravel.setPhone(phone);
            reqRegisterTravel.setCompany(organName);
            reqRegisterTravel.setSocial_credit_code(creditCode);
            mPresenter.registerTravel(reqRegisterTravel);
        } else {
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
            // Both passwords are compared after trimming, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(nextPwd, pwd)) {
                ToastUtils.showToastResIdInCenter(R.string.hint_sure_pwd_code);
                return;
            }
            if (!isLogin) {
                ToastUtils.showToastResIdInCenter(R.string.select_agreement);
                return;
            }
            ReqRegister reqRegister = new ReqRegister();
            reqRegister.setCompName(organName);
            reqRegister.setUserName(name);
            reqRegister.setPhone(phone);
            reqRegister.setCompCredentialsCode(creditCode);
            reqRegister.setCode(code);
            reqRegister.setSmsCode(msgCode);
            reqRegister.setPassword(pwd);
            reqRegister.setSessionId(sessionId);
            // The unit type is sent as the fixed string "2" for every full-form registration from
            // this screen.
            reqRegister.setUnitType("2");
            mPresenter.register(reqRegister);
            // Phone and password are written to the user_info_spu preferences right after the
            // request goes to the presenter, before its result is known.
            SPUtils.getInstance("user_info_spu").put("user_account", phone);
            SPUtils.getInstance("user_info_spu").put("user_password", nextPwd);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating this screen after destroy. The null check
        // covers a destroy before initEvent created the timer.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }

    }

    // endregion
    // region 网络请求结果

    @Override
    public void getCaptchaSuccess(Captcha captcha) {
        // A null captcha, or one without image data, leaves the previous image and sessionId
        // unchanged.
        if (captcha == null || TextUtils.isEmpty(captcha.getImage())) {
            return;
        }
        sessionId = captcha.getSessionId();
        // The image text is converted by ToolUtils.strBase64ToBitmap, and the result is loaded
        // into the captcha view by Glide.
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
        // String.valueOf turns a null payload into the text null rather than throwing.
        ToastUtils.showToastViewInCenter(String.valueOf(data));
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void registerTravelSuccess(TravelAgency travelAgency) {
        // Travel registration opens SelectJumpActivity and closes this screen. The TravelAgency
        // result is not read here.
        ActivityUtils.startActivity(SelectJumpActivity.class);
        ActivityUtils.finishActivity(this);
    }

    // endregion
}
