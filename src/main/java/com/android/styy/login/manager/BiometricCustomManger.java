/*
 * Checks whether strong biometrics can be used, shows the system biometric prompt and reports the
 * outcome through BiometricResult. It also keeps a bound user and token in the
 * "user_biometrics_info" SharedPreferences file through SPUtils; the singleton has no fields, so
 * all shared state lives in that file. getBiometricToken asks the login service for a token and,
 * on a non-empty reply, saves the user fields and then the token. clearBiometricUser compares a
 * fresh login with the saved record and, depending on the login type, clears the binding, replaces
 * the token or requests a new one. isBiometricBind reads only the "user_biometrics_bind" flag that
 * the token setter and clearer write.
 */
package com.android.styy.login.manager;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
import static androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
import static androidx.biometric.BiometricManager.BIOMETRIC_STATUS_UNKNOWN;
import static androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 生物识别管理类
 */
public class BiometricCustomManger {

    /**
     * 回调
     */
    public interface BiometricResult {

        /**
         * Receives a fixed message in each case: no usable hardware, nothing enrolled, a prompt
         * error, and every rejected attempt; so one prompt can deliver it more than once.
         */
        void onBiometricFailed(String failedMsg);

        /**
         * Runs on the main thread because the prompt callbacks use the main executor.
         */
        void onBiometricSuccess();

    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation runs
     * once, so every call returns the same instance.
     */
    private static class BiometricCustomMangerHolder {
        public static BiometricCustomManger sBiometricCustomManger = new BiometricCustomManger();
    }

    public static BiometricCustomManger getInstance() {
        return BiometricCustomMangerHolder.sBiometricCustomManger;
    }


    /**
     * True only when a strong biometric is ready and the device declares fingerprint hardware; a
     * face-only device with an enrolled face returns false here although canAuthenticate succeeds.
     */
    public static boolean isFingerprintAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS &&
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * Same check as isFingerprintAvailable, but it needs the face feature instead of fingerprint.
     */
    public static boolean isFaceAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS &&
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /**
     * Ignores the kind of sensor; any enrolled, usable strong authenticator gives true.
     */
    public boolean isBiometricAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS;
    }

    /**
     * 生物识别开启入口
     */
    public void showBiometricPrompt(FragmentActivity context, BiometricResult result) {
        // SUCCESS opens the prompt; NONE_ENROLLED, unknown status, no hardware, unavailable
        // hardware and any other status report a failure through result.
        int vailableFlag = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG);
        switch (vailableFlag) {
            case BIOMETRIC_SUCCESS:
                // 设备支持生物识别，直接进入识别界面
                handleBiometricAuth(context, result);
                break;
            case BIOMETRIC_ERROR_NONE_ENROLLED:
                // 设备支持生物识别，但是未录入指纹等信息
                handleBiometricNone(context, result);
                break;
            case BIOMETRIC_STATUS_UNKNOWN:
            case BIOMETRIC_ERROR_NO_HARDWARE:
            case BIOMETRIC_ERROR_HW_UNAVAILABLE:
            default:
                if (result != null) {
                    result.onBiometricFailed("设备不支持生物识别");
                }
                break;
        }
    }

    /**
     * 处理生物识别功能未启用事件
     */
    private void handleBiometricNone(FragmentActivity context, BiometricResult result) {

        if (result != null) {
            result.onBiometricFailed("未录入指纹等信息，请录入后操作");
        }

    }


    /**
     * 生物识别验证 ，指纹或面部等
     */
    private void handleBiometricAuth(FragmentActivity context, BiometricResult callback) {


        // Only BIOMETRIC_STRONG is allowed and a negative button is set, so device PIN or pattern
        // is not offered; tapping that button ends in onAuthenticationError.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("身份验证")
                .setSubtitle("信息验证")
                .setNegativeButtonText("使用指纹识别登录")
                // 生物识别支持的类型
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build();

        // The prompt is tied to the FragmentActivity, and the main executor lets BiometricResult
        // update UI directly.
        BiometricPrompt biometricPrompt =
                new BiometricPrompt(context, ContextCompat.getMainExecutor(context),
                        new BiometricPrompt.AuthenticationCallback() {
                            // User cancellation, the negative button, lockout and hardware errors
                            // all arrive here and are collapsed into one message, so the caller
                            // can't tell them apart.
                            @Override
                            public void onAuthenticationError(int errorCode,
                                                              @NonNull CharSequence errString) {
                                /**
                                 * 识别异常
                                 */
                                if (callback != null) {
                                    callback.onBiometricFailed("匹配发生异常");
                                }
                                super.onAuthenticationError(errorCode, errString);
                            }

                            @Override
                            public void onAuthenticationSucceeded(
                                    @NonNull BiometricPrompt.AuthenticationResult result) {
                                /**
                                 * 识别成功
                                 */
                                if (callback != null) {
                                    callback.onBiometricSuccess();
                                }

                                super.onAuthenticationSucceeded(result);
                            }

                            // Fires for each biometric that is read but not matched while the
                            // prompt stays open, so a failure callback can come before a later
                            // success.
                            @Override
                            public void onAuthenticationFailed() {
                                /**
                                 * 识别失败
                                 */
                                if (callback != null) {
                                    callback.onBiometricFailed("匹配失败");
                                }
                                super.onAuthenticationFailed();
                            }
                        });


        // Returns at once; the outcome arrives later through the callback above.
        biometricPrompt.authenticate(promptInfo);


    }


    /**
     * 获取生物识别的令牌，保存令牌使用，
     */
    public void getBiometricToken(String useName, String userId, int userType, OnBiometricTokenCallBack callback) {


        // Only userName, userId and a constant deviceSign of 1 are sent; userType is kept locally
        // and never reaches the server.
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("userName", useName);
        loginMap.put("userId", userId);
        loginMap.put("deviceSign", 1);


        // toMainSchedulers puts onNextMethod and fail on the main thread.
        LoginNetDataManager.getInstance().getLoginService().getBiometricToken(loginMap)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>() {
                    @Override
                    public void onNextMethod(String o) {
                        // An empty or null token stores nothing and is reported as a failure.
                        if (!TextUtils.isEmpty(o)) {
                            /**
                             * 保存绑定指纹
                             */
                            BiometricCustomManger.getInstance().setBiometricUserInfo(useName,
                                    userId, userType, useName);
                            // Written after the user fields because setting the token also raises
                            // the bind flag; useName was passed twice above, so the saved account
                            // equals the saved name.
                            BiometricCustomManger.getInstance().setBiometricBindToken(o);


                            if (callback != null) {
                                callback.getTokenSuccess();
                            }
                        } else if (callback != null) {
                            callback.getTokenFailed("获取令牌失败");
                        }
                    }

                    // The failure code string is handed to the callback as its message.
                    @Override
                    public void fail(String code) {
                        if (callback != null) {
                            callback.getTokenFailed(code);
                        }
                    }
                });


    }

    /**
     * 绑定指纹
     */
    public void setBiometricUserInfo(String userName, String userId, int userType,
                                     String userAcount) {
        // Each key is written by its own put call; user_type is kept as an int so
        // clearBiometricUser can compare it with loginType.
        SPUtils.getInstance("user_biometrics_info").put("user_name", userName);
        SPUtils.getInstance("user_biometrics_info").put("user_id", userId);
        SPUtils.getInstance("user_biometrics_info").put("user_type", userType);
        SPUtils.getInstance("user_biometrics_info").put("user_account", userAcount);
    }

    /**
     * 清楚已绑定的用户
     *
     * @param userName 当前正确的用户
     */
    public void clearBiometricUser(String userName, int loginType, String userAccount,
                                   String token) {

        // An empty userName returns at once and leaves any saved binding unchanged.
        if (TextUtils.isEmpty(userName)) {
            return;
        }

        // With no binding there is nothing to compare, so non-bound devices are left alone.
        if (isBiometricBind()) {


            /**
             * 这里判断用户如果存在，则更新用户token
             * 如果传递过来的用户类型和当前的用户类型不一致，则清除指纹用户信息
             */
            if (loginType != getBiometricUserType()) {
                /**
                 * 清楚指纹
                 */
                clearBiometricUserInfo();
                // A different login type drops both the user fields and the token, which also sets
                // the bind flag to false.
                clearBiometricBindToken();
            } else {

                /**
                 * 这里的是通过详细用户账号重新比对，如果不相同，则清除指纹用户
                 */
                if (loginType == 4 ||
                        loginType == 5) {
                    // For types 4 and 5 the saved account must equal userAccount, which must not
                    // be null here; for example, saved "A" with incoming "A" keeps the binding and
                    // replaces the token, while incoming "B" clears it.
                    if (!userAccount.equals(getBiometricUserPhone())) {
                        clearBiometricUserInfo();
                        clearBiometricBindToken();
                    } else {
                        // Only the token changes; the bind flag stays true.
                        setBiometricBindToken(token);
                    }
                } else {

                    /**
                     * 这里通过id进行比较用户，如果对不上则清除，能够对上则更新
                     */
                    if (!userName.equals(getBiometricUserId())) {
                        // The incoming userName is compared with the saved user id. On a match,
                        // types 2 and 6 request a new token using the saved account and userName
                        // as the id, with a null callback so any failure is silent. Type 1 stores
                        // the passed token, and any other matching type leaves the binding as it
                        // is.
                        clearBiometricUserInfo();
                        clearBiometricBindToken();
                    } else {
                        /**
                         * 是否需要更新指纹Token
                         */
                        if (loginType == 2 ||
                                loginType == 6) {
                            /**
                             * 通过用户账号和用户id重新获取token
                             */
                            getBiometricToken(getBiometricUserPhone(), userName, loginType, null);
                        } else if (loginType == 1) {
                            /**
                             * 更新token
                             */
                            setBiometricBindToken(token);
                        }
                    }

                }


            }
        }

    }


    /**
     * 清楚指纹是否绑定用户
     */
    public void clearBiometricUserInfo() {

        // Writes the current call stack to standard error on each clear; it does not change the
        // values reset below.
        new Exception().printStackTrace();

        // The fields are overwritten with empty strings and 0 rather than removed, and the bind
        // flag isn't touched here, so clearBiometricBindToken must also be called to unbind.
        SPUtils.getInstance("user_biometrics_info").put("user_name", "");
        SPUtils.getInstance("user_biometrics_info").put("user_id", "");
        SPUtils.getInstance("user_biometrics_info").put("user_type", 0);
        SPUtils.getInstance("user_biometrics_info").put("user_account", "");
    }


    /**
     * 绑定指纹口令
     */
    public void setBiometricBindToken(String token) {
        // The flag is set to true whatever the token is, so an empty token still counts as bound
        // for isBiometricBind.
        SPUtils.getInstance("user_biometrics_info").put("user_biometrics_token", token);
        SPUtils.getInstance("user_biometrics_info").put("user_biometrics_bind",
                true);
    }

    /**
     * 清楚指纹绑定口令
     */
    public void clearBiometricBindToken() {
        // Lowering the flag is what makes isBiometricBind false; the user fields stay until
        // clearBiometricUserInfo.
        SPUtils.getInstance("user_biometrics_info").put("user_biometrics_token", "");
        SPUtils.getInstance("user_biometrics_info").put("user_biometrics_bind",
                false);
    }

    /**
     * 判断指纹登录已绑定
     */
    public boolean isBiometricBind() {
        // A file that was never written reads as not bound.
        return SPUtils.getInstance("user_biometrics_info").getBoolean("user_biometrics_bind",
                false);
    }

    /**
     * 用户指纹令牌
     */
    public String getBiometricBindToken() {
        return SPUtils.getInstance("user_biometrics_info").getString("user_biometrics_token");
    }

    /**
     * 获取指纹对应得用户名
     */
    public String getBiometricUserName() {
        return SPUtils.getInstance("user_biometrics_info").getString("user_name");
    }

    /**
     * 获取指纹对应得用户id
     */
    public String getBiometricUserId() {
        return SPUtils.getInstance("user_biometrics_info").getString("user_id");
    }

    /**
     * 绑定指纹用户的类型
     */
    public int getBiometricUserType() {
        // Reads 0 after clearBiometricUserInfo, which is then compared with the incoming loginType
        // in clearBiometricUser.
        return SPUtils.getInstance("user_biometrics_info").getInt("user_type");
    }

    /**
     * 获取指纹对应的用户账号
     */
    public String getBiometricUserPhone() {
        // On the getBiometricToken path this key holds the user name, because useName is saved as
        // the account there.
        return SPUtils.getInstance("user_biometrics_info").getString("user_account");
    }

    /**
     * getBiometricToken accepts a null callback and then reports nothing.
     */
    public interface OnBiometricTokenCallBack {

        void getTokenSuccess();

        void getTokenFailed(String message);

    }


}
