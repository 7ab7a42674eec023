/*
 * Lets a logged-in user change the account's phone number. A picture captcha is fetched on start
 * and again whenever the image is tapped. Its sessionId is kept and sent, with the captcha text
 * and the old phone number, to request an SMS code, after which the SMS button is disabled and
 * counts down 60 seconds. Submit checks every field in order, RSA-encrypts the password and passes
 * a map to the presenter. On success, updateAccountPhoneSuccess logs the user out, clears the
 * stored tokens, opens login and closes this screen and the settings screens behind it.
 */
package com.android.styy.settings.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.rsa.RSA;
import com.android.styy.settings.contract.IResetAccountPhoneContract;
import com.android.styy.settings.presenter.ResetAccountPhonePresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// APP设置-修改手机号页面:
public class ResetAccountPhoneActivity extends MvpBaseActivity<ResetAccountPhonePresenter> implements IResetAccountPhoneContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.get_msg_code_tv)
    TextView txtBtnMsg; //获取短信验证码

    @BindView(R.id.captcha_code_iv)
    ImageView imgCode; //图形验证码

    @BindView(R.id.phone_et)
    EditText etPhone; //原手机号码

    @BindView(R.id.phone_new_et)
    EditText etNewPhone; //新手机号码

    @BindView(R.id.msg_code_et)
    EditText etMsgCode; //短信验证码

    @BindView(R.id.pwd_code_et)
    EditText editPassword; //密码

    @BindView(R.id.code_et)
    EditText editImgCode; //图形验证码输入框

    private CountDownTimer downTimer ;
    /**
     * Empty until getCaptchaSuccess stores the session of the captcha on display; refreshing the
     * image replaces it, so the SMS request always sends the latest one.
     */
    private String sessionId = "";//图行验证码的session


    /**
     * Starts the screen with no extras.
     */
    public static void jumpTo(Context context){
        context.startActivity(new Intent(context,ResetAccountPhoneActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_reset_account_phone_layout;
    }


    /**
    * @Name: initPresenter
    * @Description: 创建Presenter
    **/
    @Override
    protected ResetAccountPhonePresenter initPresenter() {
        return new ResetAccountPhonePresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(false, false);
        tvTitle.setText(R.string.setting_reset_account_phone);

        //获取验证码
        mPresenter.getCaptcha();
        //倒计时
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips text updates once the activity is finishing; onDestroy cancels the timer,
                // so onFinish does not run after destruction.
                if (!ResetAccountPhoneActivity.this.isFinishing()) {
                    txtBtnMsg.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button so another SMS code can be
                // requested.
                txtBtnMsg.setText("获取验证码");
                txtBtnMsg.setEnabled(true);
            }
        };

    }

    /**
     * @MethodName: viewOnClick
     * @ParamsType: [View]
     * @Description: 按钮的点击事件
     **/
    @OnClick({R.id.iv_title_left,R.id.get_msg_code_tv,R.id.captcha_code_iv,R.id.btn_tv})
    public void viewOnClick(View view) {
        // A tap that ToolUtils.isFastClick flags for this id is dropped.
        if (ToolUtils.isFastClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.iv_title_left: //左边按钮
                ActivityUtils.finishActivity(this);
                break;
            case R.id.captcha_code_iv: //图形验证码图片
                // Each tap fetches a new captcha, and getCaptchaSuccess replaces both the image
                // and sessionId.
                mPresenter.getCaptcha();
                break;
            case R.id.get_msg_code_tv: //获取短信验证码
                String codeStr = editImgCode.getText().toString().trim();
                //校验手机号
                String phoneStr = etPhone.getText().toString().trim();
                // The checks run in order (old phone empty, old phone format, captcha empty); the
                // first failure shows its toast and nothing is sent.
                if(TextUtils.isEmpty(phoneStr)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_phone_old_input);
                    return;
                }
                if (!RegexUtils.isMobileSimple(phoneStr)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
                    return;
                }

                if (TextUtils.isEmpty(codeStr)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_code);
                    return;
                }
                ReqSmsCode reqSmsCode = new ReqSmsCode();
                reqSmsCode.setCode(codeStr); //图形验证码
                reqSmsCode.setSessionId(sessionId); //获取验证码时,获取到的sessionId
                reqSmsCode.setMobile(phoneStr);
                // The request pairs the captcha text with the sessionId it belongs to; the new
                // phone number plays no part in this step.
                mPresenter.sendMsgCode(reqSmsCode);

                //请求短信验证码后立即禁用按钮,并且开始倒计时
                downTimer.start();
                txtBtnMsg.setEnabled(false);
                break;
            case R.id.btn_tv: //提交修改手机号
                handleSubmitClick();
                break;
        }
    }

    private void handleSubmitClick() {
        String codeStr = editImgCode.getText().toString().trim();//图形验证码
        String msgCodeStr = etMsgCode.getText().toString().trim();//短信验证码
        String phoneStr = etPhone.getText().toString().trim();//手机号码
        String phoneNewStr = etNewPhone.getText().toString().trim();//新手机号码
        String pwdStr = editPassword.getText().toString().trim();

        //校验手机号
        if(TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_phone_old_input);
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
            return;
        }

        //校验新手机号
        if(TextUtils.isEmpty(phoneNewStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_phone_new_input);
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNewStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_sure_phone);
            return;
        }

        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_code);
            return;
        }

        //校验短信验证码
        if(TextUtils.isEmpty(msgCodeStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_msg_code);
            return;
        }

        //校验密码
        if(TextUtils.isEmpty(pwdStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_pwd_code);
            return;
        }

        // The keys smsCode, phone, newPhone, passWord and newPassWord form the body passed to
        // resetAccountPhone.
        Map<String, Object> maps = new HashMap<>();
        maps.put("smsCode",msgCodeStr);//短信验证码
        maps.put("phone",phoneStr);//旧手机号
        maps.put("newPhone",phoneNewStr);//新手机号

        try {
            // The trimmed password is encrypted with RSA.PUBLIC_KEY, and the same ciphertext is
            // sent under both password keys.
            String password = RSA.encrypt(pwdStr,RSA.PUBLIC_KEY);
            maps.put("passWord",password); //密码
            maps.put("newPassWord",password); //新密码
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        mPresenter.resetAccountPhone(maps);
    }

    /**
     * @MethodName: getCaptchaSuccess
     * @ParamsType: [Captcha] 图形验证码信息  给验证码图片赋值
     * @Description: 获取图形验证码成功
     **/
    @Override
    public void getCaptchaSuccess(Captcha data) {
        // A null result, or one without image data, leaves the old image and sessionId in place.
        if(null != data && !TextUtils.isEmpty(data.getImage())){
            sessionId = data.getSessionId();
            //将图片在ImageView中显示
            Glide.with(mContext).load(ToolUtils.strBase64ToBitmap(data.getImage())).into(imgCode);
        }
    }

    /**
     * @MethodName: getMsgCodeSuccess
     * @ParamsType: [String]
     * @Description: 获取短信验证码成功
     **/
    @Override
    public void getMsgCodeSuccess(String info) {
        ToastUtils.showToastViewInCenter(info);
    }

    /**
    * @Name: viewOnCheckedChanged
    * @Description: 显示密码监听事件
    **/
    @OnCheckedChanged(R.id.ckb_see_password)
    public void viewOnCheckedChanged(CompoundButton view, boolean isChecked) {

        // Checked shows the password as plain text; unchecked masks it again.
        if (view.getId() == R.id.ckb_see_password) {
            if (isChecked) {
                //显示明文
                editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //显示密码
                editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }
    @Override
    public void updateAccountPhoneSuccess(String info) {
        ToastUtils.showToastInCenter(info);
        // The phone change ends the session: login status is cleared, listeners are told through
        // LoginChangeEvent, the user_token preferences are wiped, and the login screen opens.
        saveLoginStatus(false);
        //通知APP登录状态的改变；
        EventBus.getDefault().post(new LoginChangeEvent());
        //清空用户信息
        SPUtils.getInstance("user_token").clear();
        LoginUtils.forceJumpLoginActivity(getContext());
        // Closes this screen and the account and settings screens under it, so none of them stay
        // open behind the login screen.
        ActivityUtils.finishActivity(this);
        ActivityUtils.finishActivity(AccountSettingActivity.class);
        ActivityUtils.finishActivity(SettingsActivity.class);
    }

    @Override
    protected void getDataForNet(boolean isStart) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destruction; the null check
        // also covers the timer already having been cleared.
        if(downTimer != null){
            downTimer.cancel();
            downTimer = null;
        }
    }


}
