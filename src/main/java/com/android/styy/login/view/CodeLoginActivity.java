/*
 * Runs a phone login by SMS code in one of two flows chosen by the integer type extra. For types 1
 * and 4 the user also enters an image captcha code; for type 2 the captcha row is hidden and an
 * approval login is used instead. Text-field events keep the login button enabled only when the
 * fields that flow needs are filled, and the button validates again before it hands a request to
 * the presenter. The presenter reports back through the view callbacks, which for type 2 run as a
 * chain: loginApprovalSuccess stores the Approval and requests a token, getTokenSuccess saves the
 * token and requests permissions, and getPermissionSuccess posts the Approval and closes the
 * screen.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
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
import com.android.styy.login.contract.ICodeLoginContract;
import com.android.styy.login.model.ReqMsgLogin;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.presenter.CodeLoginPresenter;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:通过短信验证码登录
 */
@SuppressLint("NonConstantResourceId")
public class CodeLoginActivity extends MvpBaseActivity<CodeLoginPresenter> implements ICodeLoginContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.msg_code_et)
    EditText msgCodeEt;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_secret)
    TextView tvSecret;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.captcha_code_ll)
    LinearLayout captchaCodeLl;
    @BindView(R.id.captcha_code_line)
    View captchaCodeLine;
    @BindView(R.id.get_msg_code_tv)
    TextView getMsgCodeTv;

    /**
     * Flow selector read from the intent in initEvent; it is -1 when the extra is missing, which
     * keeps the login button disabled and makes getDataForNet only log.
     */
    private int type;
    /**
     * Mirrors the agreement check box; login requests are refused until the box is checked.
     */
    private boolean isLogin;
    /**
     * Session id returned with the last captcha image and sent along with the typed captcha code;
     * it stays empty until getCaptchaSuccess has run.
     */
    private String sessionId = "";
    /**
     * Cancelled in onDestroy so ticks stop once the screen is destroyed.
     */
    private CountDownTimer downTimer;
    /**
     * Set by loginApprovalSuccess and read later by getTokenSuccess and getPermissionSuccess, so
     * those callbacks depend on that order.
     */
    Approval approval;

    /**
     * The type passed here decides the flow: 1 and 4 use the captcha request, 2 uses the approval
     * request, and any other value uses neither.
     */
    public static void jumpTo(Context context, int type) {
        Intent intent = new Intent(context, CodeLoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        tvTitle.setText("短信登录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_code_login;
    }

    @Override
    protected CodeLoginPresenter initPresenter() {
        return new CodeLoginPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Type 2 needs no image captcha, so the row and its divider are hidden and none is
        // fetched; every other value fetches one at once.
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            captchaCodeLl.setVisibility(View.GONE);
            captchaCodeLine.setVisibility(View.GONE);
        } else {
            mPresenter.getCaptcha();
        }
        // Runs 60000 ms in total with 1000 ms ticks, so the label counts down in seconds and then
        // resets; for example, a tick with l = 42500 shows "42s" because of integer division.
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // The isFinishing guard stops writes to the label while the activity is closing.
                if (!isFinishing())
                    getMsgCodeTv.setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                getMsgCodeTv.setText("获取验证码");
                getMsgCodeTv.setEnabled(true);
            }
        };
    }

    /**
     * Checks every field again even though checkEnable already gates the button, because it also
     * checks the phone format and the agreement box; each failed check shows a toast and returns
     * before any request is made.
     */
    @Override
    protected void getDataForNet(boolean b) {
        String mobile = etMobile.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        String msgCode = msgCodeEt.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_phone);
            return;
        }

        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
            return;
        }

        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_msg_code);
            return;
        }

        if (!isLogin) {
            ToastUtils.showToastResIdInCenter(R.string.select_agreement);
            return;
        }

        // Types 1 and 4 differ only in client_id: 4 sends "client_5" and 1 sends "client_3".
        switch (type) {
            case 1:
            case 4:
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_code);
                    return;
                }
                ReqMsgLogin loginBean = new ReqMsgLogin();
                loginBean.setPhone(mobile);
                loginBean.setCode(code);
                loginBean.setSmsCode(msgCode);
                loginBean.setSessionId(sessionId);
                loginBean.setClient_id(type == 4 ? "client_5" : "client_3");
                loginBean.setUnitType("2");
                mPresenter.loginCode(loginBean, new ReqTourismSystem(mobile));
                // The account is stored as soon as the request is handed to the presenter, before
                // any result arrives.
                SPUtils.getInstance("user_info_spu").put("user_account", mobile);
                break;
            case 2:
                // The approval login sends the SMS code under the key "code" and carries no
                // captcha code or session id.
                Map<String, Object> map = new HashMap<>();
                map.put("phoneNum", mobile);
                map.put("code", msgCode);
                map.put("type", "captcha");
                map.put("unitType", "2");
                mPresenter.loginApproval(map);
                SPUtils.getInstance("user_info_spu").put("approval_phone", mobile);
                break;
            default:
                LogUtils.e(" type: " + type);
                break;
        }
    }


    @OnClick({R.id.iv_title_left, R.id.captcha_code_iv, R.id.login_tv, R.id.tv_agreement, R.id.get_msg_code_tv, R.id.tv_secret})
    public void viewOnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even an ignored tap closes it.
        KeyboardUtils.hideSoftInput(view);
        // Repeated taps on the same id that ToolUtils counts as too fast are dropped.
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
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.captcha_code_iv:
                mPresenter.getCaptcha();
                break;
            // Requests the SMS code: types 1 and 4 need the captcha code and session id, while
            // type 2 asks through the approval request with only the phone number.
            case R.id.get_msg_code_tv:
                String code = codeEt.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_phone);
                    return;
                }
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
                    return;
                }
                switch (type) {
                    case 1:
                    case 4:
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showToastResIdInCenter(R.string.hint_code);
                            return;
                        }
                        ReqSmsCode reqSmsCode = new ReqSmsCode();
                        reqSmsCode.setCode(code);
                        reqSmsCode.setSessionId(sessionId);
                        reqSmsCode.setMobile(mobile);
                        mPresenter.sendMsgCode(reqSmsCode);
                        break;
                    case 2:
                        mPresenter.getCaptchaApproval(mobile);
                        break;
                    default:
                        break;
                }
                // The countdown starts and the button is disabled as soon as the request is sent,
                // without waiting for a reply; onFinish enables it again.
                downTimer.start();
                getMsgCodeTv.setEnabled(false);
                break;
            case R.id.login_tv:
                getDataForNet(true);
                break;
        }
    }

    @OnCheckedChanged({R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton button, boolean b) {
        // The id is checked, so other buttons wired to this method would leave isLogin unchanged.
        if (button.getId() == R.id.ckb_agreement) {
            isLogin = b;
        }
    }

    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileAfterTextChanged(Editable editable) {
        checkEnable();
    }

    @OnTextChanged(value = R.id.code_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void codeAfterTextChanged(Editable editable) {
        checkEnable();
    }

    @OnTextChanged(value = R.id.msg_code_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void msgCodeAfterTextChanged(Editable editable) {
        checkEnable();
    }

    /**
     * Disables the button first, then enables it only when the fields the current type needs are
     * non-blank after trimming; for example, type 2 with a phone and an SMS code enables it even
     * while the captcha field is empty.
     */
    private void checkEnable() {
        String mobile = etMobile.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        String msgCode = msgCodeEt.getText().toString().trim();
        loginTv.setEnabled(false);
        switch (type) {
            case 1:
            case 4:
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(msgCode)) {
                    break;
                }
                loginTv.setEnabled(true);
                break;
            case 2:
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(msgCode)) {
                    break;
                }
                loginTv.setEnabled(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess(UserInfo info) {
        saveLoginStatus(true);
        ToolUtils.clearData();
        EventBus.getDefault().post(info);
        mPresenter.saveRegistrationID(info);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void getCaptchaSuccess(Captcha captcha) {
        // A null captcha or a blank image leaves the old image and sessionId in place.
        if (captcha != null && !TextUtils.isEmpty(captcha.getImage())) {
            sessionId = captcha.getSessionId();
            // The image arrives as a Base64 string and is decoded to a bitmap before Glide shows
            // it.
            Glide.with(mContext).load(ToolUtils.strBase64ToBitmap(captcha.getImage())).into(captchaCodeIv);
        }
    }

    @Override
    public void getMsgCodeSuccess(String s) {
        ToastUtils.showToastViewInCenter("发送成功");
    }

    @Override
    public void loginApprovalSuccess(Approval approval) {
        // With no Approval the chain stops here and the screen stays open.
        if (approval == null) {
            ToastUtils.showToastViewInCenter("返回数据为空");
            return;
        }
        this.approval = approval;
        mPresenter.getToken(approval.getUserId());
    }

    @Override
    public void getPermissionSuccess(ApprovalPermission data) {
        // Permission flags are saved only when data is present, but the Approval is posted and the
        // screen closed either way.
        if (data != null) {
            SPUtils.getInstance("user_info_spu").put("user_pPermissionPttgtj", data.ispPermissionPttgtj());
            SPUtils.getInstance("user_info_spu").put("user_pTravelAgency", data.ispTravelAgency());
            SPUtils.getInstance("user_info_spu").put("user_pGroup", data.ispGroup());
        }
        EventBus.getDefault().post(approval);
        mPresenter.saveRegistrationID(approval);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void getTokenSuccess(String access_token) {
        LogUtils.e(" approval token received");
        // The token is saved under user_token and the approval's session id under user_info_spu
        // before permissions are requested; approval is non-null here only because
        // loginApprovalSuccess set it first.
        saveLoginStatus(true);
        ToolUtils.clearData();
        SPUtils.getInstance("user_token").put("access_token", access_token);
        SPUtils.getInstance("user_info_spu").put("user_sessionId", approval.getSessionId());
        mPresenter.getPermission();
        mPresenter.sysLoginLog();
    }

}
