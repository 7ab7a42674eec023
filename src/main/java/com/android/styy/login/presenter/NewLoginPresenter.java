/*
 * Runs the login screen's network calls: password and SMS-code login, approval-system login with
 * its permission and token lookups, captcha fetch, login logging, push-registration saving and
 * three kinds of biometric login. Most methods take a service from a singleton data manager, bind
 * the call to the view's lifecycle with bindToLife, switch results to the main thread with
 * RxUtils.toMainSchedulers, and pass outcomes to INewLoginView callbacks. A successful password or
 * SMS login also fires enterpriseLoginLog. The two biometric token logins read stored values from
 * BiometricCustomManger and parse the raw JSON body themselves, turning codes 200, 20233 and 20234
 * into success, timeout or failure. The log calls and saveRegistrationToNet are not bound to the
 * view lifecycle.
 */
package com.android.styy.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.android.styy.login.contract.INewLoginView;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.model.ReqMsgLogin;
import com.android.styy.login.model.ReqTourismSystem;
import com.android.styy.login.net.LoginApprovalDialogResponseSubscriber;
import com.android.styy.login.net.LoginDialogResponseSubscriber;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.UserInfo;
import com.android.styy.login.service.ApprovalNetDataManager;
import com.android.styy.login.service.LoginApprovalNetDataManager;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.impl.NetModel;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录 p处理业务
 */

public class NewLoginPresenter extends MvpBasePresenter<INewLoginView> {
    public NewLoginPresenter(INewLoginView mMvpView, Context context) {
        super(mMvpView, context);
    }

    /**
     * Posts the password-login map to loginPwd while the dialog subscriber shows a waiting
     * message. On success the view receives the UserInfo first, and only then is the enterprise
     * login log sent.
     */
    public void login(Map<String, Object> requestBody, final ReqTourismSystem reqTourismSystem) {
        LoginNetDataManager.getInstance().getLoginService().loginPwd(requestBody)
                .compose(mMvpView.bindToLife()) //管理生命周期
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginDialogResponseSubscriber(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNotExist() {
                    }

                    @Override
                    public void onNextMethod(UserInfo userInfo) {
                        mMvpView.loginSuccess(userInfo);

                        //旅行社统计登录日志
                        enterpriseLoginLog();
                    }
                });
    }

    /**
     * 登录
     *
     */
    public void loginApproval(Map<String, Object> params) {
        LoginApprovalNetDataManager.getInstance().getLoginService().loginApproval(params)
                .compose(mMvpView.bindToLife())    //管理声明周期
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginApprovalDialogResponseSubscriber<Approval>(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNextMethod(Approval approval) {
                        approval.setBiometricLogin(false);
                        // The phone is copied from the request rather than the response.
                        // String.valueOf turns a numeric phoneNum into text, and a key mapped to
                        // null becomes the text "null".
                        if (params.containsKey("phoneNum")) {
                            approval.setPhone(String.valueOf(params.get("phoneNum")));
                        }
                        mMvpView.loginApprovalSuccess(approval);
                    }

                    // Failures are shown as a centred toast instead of going to a view callback.
                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showToastViewInCenter(msg);
                    }
                });
    }


    /**
     * Same flow as login, except that the body comes from ReqMsgLogin.getMap() and goes to the
     * SMS-code endpoint.
     */
    public void loginCode(ReqMsgLogin reqMsgLogin, final ReqTourismSystem reqTourismSystem) {
        LoginNetDataManager.getInstance().getLoginService().loginMsgCode(reqMsgLogin.getMap())
                .compose(mMvpView.bindToLife()) //管理生命周期
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginDialogResponseSubscriber(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNotExist() {
                    }

                    @Override
                    public void onNextMethod(UserInfo userInfo) {
                        mMvpView.loginSuccess(userInfo);

                        //旅行社统计登录日志
                        enterpriseLoginLog();
                    }
                });
    }

    /**
     * The given approval is passed back unchanged so the view can pair the fetched permissions
     * with the login that asked for them. A failure is only logged, so the view gets no callback
     * in that case.
     */
    public void getPermission(final Approval approval) {
        LoginApprovalNetDataManager.getInstance().getLoginService().permissionGet()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalPermission>(context) {

                    @Override
                    public void onNextMethod(ApprovalPermission response) {
                        mMvpView.getPermissionSuccess(approval, response);
                    }


                    @Override
                    public void fail(String msg) {
                        LogUtils.e(msg);
                    }
                });
    }

    /**
     * Asks for a token using the approval's userId, then returns both the approval and the token
     * string to the view. The approval must not be null, because getUserId is called before any
     * request is made.
     */
    public void getToken(final Approval approval) {
        ApprovalNetDataManager.getInstance().getLoginService().checkToken(approval.getUserId())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,获取token中......", context) {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.getTokenSuccess(approval, response);
                    }
                });
    }

    /**
     * 获取图检码
     */
    public void getCaptcha() {
        // Fetches a picture captcha for the login form and shows a waiting dialog while it loads.
        LoginNetDataManager.getInstance().getLoginService().getCaptcha()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Captcha>("请稍候,获取图案验证码中......", context) {
                    @Override
                    public void onNextMethod(Captcha response) {
                        mMvpView.getCaptchaSuccess(response);
                    }
                });
    }

    /**
     * 旅行社登录日志
     */
    public void enterpriseLoginLog() {
        LoginNetDataManager.getInstance().getLoginService().enterpriseLoginLog(2)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>(context) {
                    @Override
                    public void onError(Throwable throwable) {
                        onComplete();
                    }

                    @Override
                    public void fail(String msg) {

                    }

                    @Override
                    public void onNextMethod(String response) {

                    }
                });
    }

    /**
     * 联网日志
     */
    public void sysLoginLog() {
        LoginNetDataManager.getInstance().getLoginService().approvalLoginLog(2)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>(context) {
                    @Override
                    public void onError(Throwable throwable) {
                        onComplete();
                    }

                    @Override
                    public void fail(String msg) {

                    }

                    @Override
                    public void onNextMethod(String response) {
                    }
                });
    }

    /**
     * Chooses the push registration type from the user type. Type 1 sends 2. Types 2, 4, 5 and 6
     * send 1. Type 3, any other value and a null userInfo send nothing. For example, a type-5 user
     * gives saveRegistrationToNet(id, 1).
     */
    public void saveRegistrationID(UserInfo userInfo) {
        if (userInfo != null) {
            switch (userInfo.getType()) {
                case 1:
                    saveRegistrationToNet(userInfo.getId(), 2);
                    break;
                case 2:
                case 4:
                case 5:
                case 6:
                    saveRegistrationToNet(userInfo.getId(), 1);
                    break;
                case 3:
                default:
                    break;
            }
        }
    }


    /**
     * Approval users are always registered with type 2. The approval must not be null.
     */
    public void saveRegistrationID(Approval approval) {
        saveRegistrationToNet(approval.getUserId(), 2);
    }

    /**
     * Reads the JPush registration ID. If it is null or empty, the method logs and returns before
     * building a request, so nothing is saved until JPush has assigned an ID.
     */
    private void saveRegistrationToNet(String userId, int type) {
        String registrationId = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registrationId)) {
            LogUtils.e("saveRegistrationToNet registrationId is null.");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("registrationId", registrationId);
        map.put("type", type);
        map.put("userId", userId);
        // Sent without lifecycle binding and through a no-remind subscriber. Errors are sent to
        // onComplete, so a failed save stays silent apart from what that subscriber does.
        LoginNetDataManager.getInstance().getLoginService().saveRegistrationID(map)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<Object>(context) {
                    @Override
                    public void onNextMethod(Object response) {
                        LogUtils.e(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onComplete();
                    }

                    @Override
                    public void fail(String msg) {
                    }
                });

    }

    /**
     * Biometric login with the stored bind token and user id plus deviceSign 1. A plain Observer
     * receives the raw response string, so the status codes are read here instead of in a base
     * subscriber.
     */
    public void biometricLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", BiometricCustomManger.getInstance().getBiometricBindToken());
        map.put("userId", BiometricCustomManger.getInstance().getBiometricUserId());
        map.put("deviceSign", 1);
        LoginNetDataManager.getInstance().getLoginService().biometricToken(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String response) {
                        // An empty body counts as a failure.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // First parse with UserInfo as the data. Code 200 with non-null
                                // data means success. Code 20233 or 20234 means timeout. Any other
                                // code, or a null model, means failure.
                                NetModel<UserInfo> model = new Gson().fromJson(response, new TypeToken<NetModel<UserInfo>>() {
                                }.getType());
                                if (model != null) {
                                    if (model.getCode() == 200 && model.getData() != null) {
                                        mMvpView.biometricLoginSuccess(model.getData());
                                    } else if (model.getCode() == 20233 || model.getCode() == 20234) {
                                        mMvpView.biometricLoginTimeout();
                                    } else {
                                        mMvpView.biometricLoginFailed();
                                    }
                                } else {
                                    mMvpView.biometricLoginFailed();
                                }
                            } catch (Exception e) {
                                // If the first parse throws, for example because data is a string
                                // and not an object, the body is parsed again with String data
                                // just to read the code. The timeout codes still lead to
                                // biometricLoginTimeout, and anything else, including a second
                                // parse error, leads to failure.
                                try {
                                    NetModel<String> model = new Gson().fromJson(response, new TypeToken<NetModel<String>>() {
                                    }.getType());
                                    if (model != null && (model.getCode() == 20233 || model.getCode() == 20234)) {
                                        mMvpView.biometricLoginTimeout();
                                    } else {
                                        mMvpView.biometricLoginFailed();
                                    }
                                } catch (Exception e1) {
                                    mMvpView.biometricLoginFailed();
                                }
                            }
                        } else {
                            mMvpView.biometricLoginFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mMvpView.biometricLoginFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Travel-agency biometric login. It sends the bind token as deviceToken and the stored phone
     * as username, with no deviceSign. Parsing follows biometricLogin with one extra success
     * check.
     */
    public void travelBiometricLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceToken", BiometricCustomManger.getInstance().getBiometricBindToken());
        map.put("username", BiometricCustomManger.getInstance().getBiometricUserPhone());
        LoginNetDataManager.getInstance().getLoginService().travelLoginBiometricToken(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                NetModel<UserInfo> model = new Gson().fromJson(response, new TypeToken<NetModel<UserInfo>>() {
                                }.getType());
                                if (model != null) {
                                    if (model.getCode() == 200 && model.getData() != null) {
                                        // Success needs both the outer code and the UserInfo's own
                                        // code to be 200. For example, an outer 200 with an inner
                                        // code of 500 gives biometricLoginFailed instead of
                                        // success.
                                        if (model.getData().getCode() == 200) {
                                            mMvpView.biometricLoginSuccess(model.getData());
                                        } else {
                                            mMvpView.biometricLoginFailed();
                                        }
                                    } else if (model.getCode() == 20233 || model.getCode() == 20234) {
                                        mMvpView.biometricLoginTimeout();
                                    } else {
                                        mMvpView.biometricLoginFailed();
                                    }
                                } else {
                                    mMvpView.biometricLoginFailed();
                                }
                            } catch (Exception e) {
                                try {
                                    NetModel<String> model = new Gson().fromJson(response, new TypeToken<NetModel<String>>() {
                                    }.getType());
                                    if (model != null && (model.getCode() == 20233 || model.getCode() == 20234)) {
                                        mMvpView.biometricLoginTimeout();
                                    } else {
                                        mMvpView.biometricLoginFailed();
                                    }
                                } catch (Exception e1) {
                                    mMvpView.biometricLoginFailed();
                                }
                            }
                        } else {
                            mMvpView.biometricLoginFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mMvpView.biometricLoginFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 通过生物特征绑定的token登录
     */
    public void approvalBiometricLogin() {
        // Returns silently when no bind token is stored, so the view gets no callback and no
        // dialog appears.
        String token = BiometricCustomManger.getInstance().getBiometricBindToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        LoginApprovalNetDataManager.getInstance().getLoginService().approvalBiometricLogin(token)
                .compose(mMvpView.bindToLife())//管理生命周期
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginApprovalDialogResponseSubscriber<Approval>(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNextMethod(Approval approval) {
                        // Marks the Approval as a biometric login, the counterpart of
                        // loginApproval's false, so the view can tell the two paths apart in
                        // loginApprovalSuccess.
                        approval.setBiometricLogin(true);
                        mMvpView.loginApprovalSuccess(approval);

                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the exact message "token不正确" is treated as a biometric failure, and
                        // the view handles it. Any other message is just shown as a toast.
                        if ("token不正确".equals(msg)) {
                            mMvpView.biometricLoginFailed();
                        } else {
                            ToastUtils.showToastViewInCenter(msg);
                        }
                    }
                });
    }
}
