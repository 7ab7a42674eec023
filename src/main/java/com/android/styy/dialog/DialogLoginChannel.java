/*
 * Shows a non-cancelable list of login channels and reports the one tapped. The rows that stay
 * visible depend on the channel type given to the constructor. For the password-biometric and code
 * types, the fingerprint row also stays only if biometrics are available on the device and the
 * bound biometric phone equals the phone passed in. onClick turns the tapped view into a
 * CLICK_TYPE value, calls the callback for every option except cancel, and dismisses in every
 * case.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.login.manager.BiometricCustomManger;

/**
 * <p>Title:登录渠道展示对话框布局</p>
 * <p>Description:自定义对话框登录渠道展示布局</p>
 */

public class DialogLoginChannel extends Dialog implements View.OnClickListener {

    //登录方式
    /**
     * 密码-1、密码、生物识别-2、验证码-3、指纹-4、人脸-5
     */

    /**登录方式：指纹*/
    public static final int LOGIN_TYPE_BIOMETRIC_FINGER = 4;

    /**登录方式：人脸*/
    public static final int LOGIN_TYPE_BIOMETRIC_FACE = 5;

    /**登录方式：密码*/
    public static final int LOGIN_TYPE_PASSWORD = 1;

    /**登录方式：密码、生物识别类型*/
    public static final int LOGIN_TYPE_PASSWORD_BIOMETRIC = 2;

    /**登录方式：验证码*/
    public static final int LOGIN_TYPE_CODE = 3;


    //选择方式
    /**
     * 指纹-1、人脸-2、密码-3、验证码-4、注册-5、账号-6
     */

    /**选择：指纹*/
    public static final int CLICK_TYPE_FINGER = 1;

    /**选择：人脸*/
    public static final int CLICK_TYPE_FACE = 2;

    /**选择：密码登录*/
    public static final int CLICK_TYPE_PASSWORD = 3;

    /**选择：验证码登录*/
    public static final int CLICK_TYPE_CODE = 4;

    /**选择：注册*/
    public static final int CLICK_TYPE_REGISTER= 5;

    /**选择：其他账号*/
    public static final int CLICK_TYPE_ACCOUNT = 6;

    /**当前展示显示类别：*/
    private int mChannelType = LOGIN_TYPE_PASSWORD;
    /**点击事件回调*/
    private OnItemClickCallback onItemClickCallback;
    /**
     * Phone typed on the login screen, compared with the phone stored in the biometric binding;
     * null or empty never matches.
     */
    private String currentPhone;

    /**
     * 登录类型选择
     * @param context
     * @param channelType
     * @param currentPhone
     * @param onItemClickCallback
     */
    public DialogLoginChannel(@NonNull Context context, int channelType, String currentPhone,OnItemClickCallback onItemClickCallback) {
        super(context, R.style.DialogActBgStyle);
        // The type should be one of the LOGIN_TYPE values; any other value reaches the default
        // branch and hides nothing.
        this.mChannelType = channelType;
        this.onItemClickCallback = onItemClickCallback;
        this.currentPhone = currentPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_channel_layout);
        // Back and outside taps do nothing, so the dialog closes only through onClick.
        setCancelable(false);

        View mLoginFinger = findViewById(R.id.login_fingerprint);
        View mLoginFace = findViewById(R.id.login_face);
        View mLoginPassword = findViewById(R.id.login_password);
        View mLoginCode = findViewById(R.id.login_code);
        View mBtnLoginRegister = findViewById(R.id.btn_register);
        View mBtnOtherAccount = findViewById(R.id.btn_account);
        View mBtnCancel = findViewById(R.id.btn_cancel);

        BiometricCustomManger.isFingerprintAvailable(this.getContext());
        BiometricCustomManger.isFaceAvailable(this.getContext());

        // Device-level check; both it and the phone match must hold for the fingerprint row to
        // stay in the two cases that test them.
        boolean biometricAvailable = BiometricCustomManger.getInstance().isBiometricAvailable(this.getContext());

        //生物识别绑定检查手机号输入框中的和绑定信息中的手机号是否一致
        boolean phoneIsSame = false;
        boolean hasBiometricBind = BiometricCustomManger.getInstance().isBiometricBind();

        // True only when a binding exists, the typed phone is non-empty and equals the bound phone
        // exactly; typed 123 against bound 456 gives false.
        if(hasBiometricBind && !TextUtils.isEmpty(currentPhone) && currentPhone.equals(BiometricCustomManger.getInstance().getBiometricUserPhone())){
            phoneIsSame = true;
        }
        // Rows are only hidden here, never shown, so the face type and unknown types keep every
        // row the layout shows.
        switch (mChannelType) {
            case LOGIN_TYPE_BIOMETRIC_FINGER:
                mLoginFace.setVisibility(View.GONE);
                break;
            case LOGIN_TYPE_BIOMETRIC_FACE:
                break;
            case LOGIN_TYPE_PASSWORD:
                mLoginFinger.setVisibility(View.GONE);
                mLoginFace.setVisibility(View.GONE);
                mLoginCode.setVisibility(View.GONE);
                break;
            // Example: type 2 with biometrics available but a different typed phone hides code,
            // face and fingerprint, leaving only password among the four rows.
            case LOGIN_TYPE_PASSWORD_BIOMETRIC:
                mLoginCode.setVisibility(View.GONE);
                mLoginFace.setVisibility(View.GONE);

                if(!biometricAvailable || !phoneIsSame){
                    mLoginFinger.setVisibility(View.GONE);
                }

                break;
            // Hides password and face; fingerprint follows the same availability and phone rule as
            // the case above.
            case LOGIN_TYPE_CODE:
                mLoginPassword.setVisibility(View.GONE);
                mLoginFace.setVisibility(View.GONE);

                if(!biometricAvailable || !phoneIsSame){
                    mLoginFinger.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }

        mLoginFinger.setOnClickListener(this);
        mLoginFace.setOnClickListener(this);
        mLoginPassword.setOnClickListener(this);
        mLoginCode.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnLoginRegister.setOnClickListener(this);
        mBtnOtherAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays -1 for the cancel button, which has no case, so cancel dismisses without a
        // callback.
        int clickType = -1;
        // CLICK_TYPE values are numbered apart from LOGIN_TYPE values: 4 is fingerprint as a login
        // type but code login as a click.
        switch (view.getId()) {
            case R.id.login_fingerprint:
                //指纹
                clickType= CLICK_TYPE_FINGER;
                break;
            case R.id.login_face:
                //人脸
                clickType = CLICK_TYPE_FACE;
                break;
            case R.id.login_password:
                //密码登录
                clickType = CLICK_TYPE_PASSWORD;
                break;
            case R.id.login_code:
                //验证码登录
                clickType = CLICK_TYPE_CODE;
                break;
            case R.id.btn_register:
                //注册
                clickType = CLICK_TYPE_REGISTER;
                break;
            case R.id.btn_account:
                //其他账号
                clickType = CLICK_TYPE_ACCOUNT;
                break;
        }
        // The callback runs before dismissal.
        if(clickType > 0 && onItemClickCallback!=null){
            onItemClickCallback.onItemClick(clickType);
        }
        finishShow();
    }

    /**
     * 隐藏
     */
    private void finishShow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 提供给外部使用接口方法
     */
    public interface OnItemClickCallback {
        /**
         * 登录类型选择回调
         * @param checkType
         */
        void onItemClick(int checkType);
    }

}
