/*
 * Drives the verification-code step of login, either an image captcha followed by an SMS code or
 * an SMS code alone. The caller sets the user type, phone and callback, then calls
 * showLoginCodeStatus. User types 1, 3 and 4 first see an image captcha, whose fetch stores a
 * sessionId. Submitting the typed answer through sendMsgCode switches to the SMS panel and starts
 * a 60-second resend countdown. Other user types go straight to the SMS panel, where
 * getCaptchaApproval requests the code and starts the countdown on success. When the digit row is
 * full, the callback gets the user type, phone, sessionId, captcha answer and SMS code.
 */
package com.android.styy.login.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.net.LoginApprovalDialogResponseSubscriber;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.service.LoginApprovalNetDataManager;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.utils.ToolUtils;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.bumptech.glide.Glide;

/**
 * 获取验证码页面
 */
public class LoginCodeView extends LinearLayout implements View.OnClickListener {

    //当前显示的类型
    private int mCurrentType = TYPE_SMS_CODE;
    //图片验证码
    private static final int TYPE_IMG_CODE = 1;
    //短信验证码
    private static final int TYPE_SMS_CODE = 2;

    /**
     * Image-captcha panel: its container, the field for the typed answer, the captcha picture
     * (tapping it fetches a new one) and the button that submits the answer to request an SMS.
     */
    private View view_img_code;
    private EditText code_et;
    private ImageView captcha_code_iv;
    private View btn_get_code;

    /**
     * SMS panel: its container, the label naming the number the code went to, and the digit row
     * whose completion fires onCodeComplete.
     */
    private View view_verification_parent;
    private TextView tv_send_mobile;
    private VerificationCodeView view_verification;

    /**
     * Disabled while the countdown runs and re-enabled by the timer's onFinish or on detach.
     */
    private TextView tv_resend_mobile;

    private TextView btn_change_login_type;

    /**
     * At most one timer is live, because startDownTimer cancels and drops any previous one before
     * creating another.
     */
    private CountDownTimer downTimer;//60s倒计时器

    //用户类型
    private int userType;
    //手机号
    private String phone;
    //sessionId
    private String sessionId;
    //用户输入的session
    private String sessionCode;

    //回调
    private OnLoginCodeCallBack onLoginCodeCallBack;

    /**
     * sessionId and sessionCode are only assigned on the image-captcha path, so for other user
     * types they carry whatever the fields already hold, null if never set.
     */
    public interface OnLoginCodeCallBack {
        //点击其他方式登录
        void onLoginMoreClick();

        //验证码输入完成
        void onCodeComplete(int userType, String mobile, String sessionId, String sessionCode, String code);
    }

    public void setOnLoginCodeCallBack(OnLoginCodeCallBack onLoginCodeCallBack) {
        this.onLoginCodeCallBack = onLoginCodeCallBack;
    }

    /**
     * Both userType and phone are read by showLoginCodeStatus and updateTypeState, so set them
     * before calling it.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Every constructor ends in initView, so the child views exist as soon as the object is built.
     */
    public LoginCodeView(Context context) {
        super(context);
        initView(context);
    }

    public LoginCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout's views under this LinearLayout, so the
        // lookups below search this view's own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_login_code_layout, this, true);

        view_img_code = rootView.findViewById(R.id.view_img_code);
        code_et = rootView.findViewById(R.id.code_et);
        captcha_code_iv = rootView.findViewById(R.id.captcha_code_iv);
        btn_get_code = rootView.findViewById(R.id.btn_get_code);

        view_verification_parent = rootView.findViewById(R.id.view_verification_parent);
        tv_send_mobile = rootView.findViewById(R.id.tv_send_mobile);
        view_verification = rootView.findViewById(R.id.view_verification);

        tv_resend_mobile = rootView.findViewById(R.id.tv_resend_mobile);

        btn_change_login_type = rootView.findViewById(R.id.btn_change_login_type);

        //设置点击监听
        btn_get_code.setOnClickListener(this);
        captcha_code_iv.setOnClickListener(this);
        btn_change_login_type.setOnClickListener(this);
        tv_resend_mobile.setOnClickListener(this);

        // The boxes are cleared after every full entry, even with no callback set, so a rejected
        // code can be typed again from the first box.
        view_verification.setOnCompleteListener(new VerificationCodeView.OnCompleteListener() {
            @Override
            public void onComplete(String code) {
                if (onLoginCodeCallBack != null) {
                    onLoginCodeCallBack.onCodeComplete(userType, phone, sessionId, sessionCode, code);
                }
                //清除
                view_verification.clear();
            }
        });
    }

    /**
     * 显示登陆验证验证码
     */
    public void showLoginCodeStatus() {
        // Types 1, 3 and 4 start with the image captcha; any other value, including the default 0,
        // goes straight to SMS.
        if (userType == 1 || userType == 4 || userType == 3) {
            mCurrentType = TYPE_IMG_CODE;
        } else {
            mCurrentType = TYPE_SMS_CODE;
        }
        updateTypeState();
    }

    /**
     * 更新状态
     */
    private void updateTypeState() {
        // Each switch to the image panel empties the old answer and loads a fresh captcha, which
        // also replaces sessionId once the fetch succeeds.
        if (mCurrentType == TYPE_IMG_CODE) {
            view_img_code.setVisibility(VISIBLE);
            view_verification_parent.setVisibility(GONE);
            code_et.setText("");//清除验证码
            getCaptcha();//重新获取验证码
        } else if (mCurrentType == TYPE_SMS_CODE) {
            view_img_code.setVisibility(GONE);
            view_verification_parent.setVisibility(VISIBLE);
            view_verification.clear();
            // For types 1, 3 and 4 the SMS was already sent by sendMsgCode, so only the label and
            // timer are set here. Other types request the SMS now, and their countdown starts only
            // if that request succeeds.
            if (userType == 1 || userType == 4 || userType == 3) {
                tv_send_mobile.setText("已向号码" + LoginUtils.getShowPhone(phone) + "发送验证码");
                startDownTimer();
            } else {
                getCaptchaApproval(phone);
            }
        }
    }

    /**
     * 开始一分钟倒计时
     */
    private void startDownTimer() {
        // Cancelling first keeps two timers from writing to the same label.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }

        tv_resend_mobile.setEnabled(false);

        // Counts 60000 ms in 1000 ms ticks. The label uses integer division, so 59400 ms left
        // shows "59s".
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                if (tv_resend_mobile != null) {
                    tv_resend_mobile.setText("重发验证码(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (tv_resend_mobile != null) {
                    tv_resend_mobile.setText("重发验证码");
                    tv_resend_mobile.setEnabled(true);
                }
            }
        };
        downTimer.start();
    }

    /**
     * 获取验证码
     */
    public void getCaptcha() {
        // On success the sessionId is kept for the later SMS request and the Base64 image is
        // decoded to a bitmap and shown. A reply with no image, or a failure, leaves the old
        // picture and sessionId in place.
        LoginNetDataManager.getInstance().getLoginService().getCaptcha().compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Captcha>(getContext()) {
                    @Override
                    public void onNextMethod(Captcha captcha) {
                        if (captcha != null && !TextUtils.isEmpty(captcha.getImage())) {
                            sessionId = captcha.getSessionId();
                            Glide.with(getContext()).load(ToolUtils.strBase64ToBitmap(captcha.getImage()))
                                    .into(captcha_code_iv);
                        }
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCaptchaApproval(String phone) {
        // The request uses the parameter, while the label reads the field. Failure is ignored, so
        // no countdown starts and the resend link keeps its current state.
        LoginApprovalNetDataManager.getInstance().getLoginService().getCaptchaApproval(phone)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginApprovalDialogResponseSubscriber<String>(getContext(), "请稍候,获取手机验证码中......") {
                    @Override
                    public void onNextMethod(String s) {
                        ToastUtils.showToastViewInCenter("发送成功");
                        tv_send_mobile.setText("已向号码" + LoginUtils.getShowPhone(LoginCodeView.this.phone) + "发送验证码");
                        //需要开始一分钟倒计时
                        startDownTimer();
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendMsgCode(ReqSmsCode req) {
        // Success flips the view to SMS mode. On failure it stays on the image panel with the same
        // captcha.
        LoginNetDataManager.getInstance().getLoginService().getMsgCode(req.getMap())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>(getContext()) {
                    @Override
                    public void onNextMethod(String s) {
                        ToastUtils.showToastViewInCenter("发送成功");
                        mCurrentType = TYPE_SMS_CODE;
                        updateTypeState();
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the timer on detach ends ticks to a view no longer shown and puts the resend
        // link back to its idle, enabled state.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
            tv_resend_mobile.setText("重发验证码");
            tv_resend_mobile.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves all four clickable views, and each is told apart by its id.
        switch (v.getId()) {
            case R.id.btn_get_code://发送验证码
            {
                // The answer is trimmed, and a blank answer shows the hint without any network
                // call.
                String code = code_et.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_code);
                    return;
                }
                ReqSmsCode req = new ReqSmsCode();
                req.setCode(code);
                // The answer is saved before the request is sent, so it is kept even if sending
                // fails, and is later passed to onCodeComplete.
                this.sessionCode = code;
                req.setSessionId(sessionId);
                req.setMobile(phone);
                sendMsgCode(req);
            }
            break;
            case R.id.captcha_code_iv://刷新验证码
                getCaptcha();
                break;
            case R.id.btn_change_login_type://切换登陆方式
                if (onLoginCodeCallBack != null) {
                    onLoginCodeCallBack.onLoginMoreClick();
                }
                break;
            // Resend runs the whole start sequence again. For types 1, 3 and 4 that means a new
            // image captcha rather than a direct SMS.
            case R.id.tv_resend_mobile://重新发送验证码
                showLoginCodeStatus();
                break;
        }
    }
}
