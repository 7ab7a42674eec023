/*
 * Backs SMS-code login: it fetches an image captcha and an SMS code, logs in with the code, logs
 * into the approval system and handles post-login bookkeeping. Every request except the
 * registration-ID post is taken from a singleton network manager's service and composed with the
 * view's bindToLife and RxUtils.toMainSchedulers. Each is subscribed with a subscriber whose
 * onNextMethod forwards the result to ICodeLoginContract.View. A successful code login also fires
 * enterpriseLoginLog. Push registration is a separate step the caller starts through
 * saveRegistrationID, which maps the user type to a numeric type before posting.
 */
package com.android.styy.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.styy.login.contract.ICodeLoginContract;
import com.android.styy.login.model.ReqMsgLogin;
import com.android.styy.login.model.ReqSmsCode;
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
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class CodeLoginPresenter extends MvpBasePresenter<ICodeLoginContract.View>
 implements ICodeLoginContract.Presenter {

    public CodeLoginPresenter(ICodeLoginContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * The DialogResponseSubscriber gets a waiting message and the context. Only the success path
     * is handled here, and it forwards the Captcha to getCaptchaSuccess.
     */
    public void getCaptcha() {
        LoginNetDataManager.getInstance().getLoginService().getCaptcha()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Captcha>("请稍候,获取图案验证码中......", context) {
                    @Override
                    public void onNextMethod(Captcha captcha) {
                        mMvpView.getCaptchaSuccess(captcha);
                    }
                });
    }

    /**
     * The request body is the key/value map that ReqSmsCode builds. The returned string goes to
     * getMsgCodeSuccess unchanged.
     */
    public void sendMsgCode(ReqSmsCode reqSmsCode) {
        LoginNetDataManager.getInstance().getLoginService().getMsgCode(reqSmsCode.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,获取手机验证码中......", context) {
                    @Override
                    public void onNextMethod(String msgCode) {
                        mMvpView.getMsgCodeSuccess(msgCode);
                    }
                });

    }


    /**
     * Logs in with the map built by ReqMsgLogin. LoginDialogResponseSubscriber delivers the parsed
     * UserInfo to onNextMethod.
     */
    @Override
    public void loginCode(ReqMsgLogin reqMsgLogin,ReqTourismSystem reqTourismSystem) {
        LoginNetDataManager.getInstance().getLoginService().loginMsgCode(reqMsgLogin.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginDialogResponseSubscriber(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNextMethod(UserInfo info) {
                        // The view gets the user before the login-log request is issued, and that
                        // request is made only on a successful login.
                        mMvpView.loginSuccess(info);
                        enterpriseLoginLog();
                    }
                    @Override
                    public void onNotExist() {

                    }
                });
    }


    /**
     * The approval login goes through a separate network manager. On success the Approval goes to
     * loginApprovalSuccess, and a failure message is shown as a centred toast.
     */
    public void loginApproval(Map<String, Object> map) {
        LoginApprovalNetDataManager.getInstance().getLoginService().loginApproval(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginApprovalDialogResponseSubscriber<Approval>(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNextMethod(Approval approval) {
                        mMvpView.loginApprovalSuccess(approval);
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showToastViewInCenter(msg);
                    }
                });
    }

    /**
     * On failure this class only logs the message, so the view is called back only when the
     * permissions arrive.
     */
    public void getPermission() {
        LoginApprovalNetDataManager.getInstance().getLoginService().permissionGet()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalPermission>(context) {
                    @Override
                    public void fail(String msg) {
                        LogUtils.e(msg);
                    }

                    @Override
                    public void onNextMethod(ApprovalPermission approvalPermission) {
                        mMvpView.getPermissionSuccess(approvalPermission);
                    }

                });
    }

    /**
     * Requests an SMS code from the approval system for the given phone. It reuses the same
     * getMsgCodeSuccess callback as sendMsgCode, and failure messages are only logged here.
     */
    public void getCaptchaApproval(String phone) {
        LoginApprovalNetDataManager.getInstance().getLoginService().getCaptchaApproval(phone)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginApprovalDialogResponseSubscriber<String>(context, "请稍候,获取手机验证码中......") {
                    @Override
                    public void onNextMethod(String msgCode) {
                        mMvpView.getMsgCodeSuccess(msgCode);
                    }

                    @Override
                    public void onFail(String msg) {
                        LogUtils.e(msg);
                    }
                });

    }

    /**
     * Checks a token at the given approval URL through ApprovalNetDataManager and hands the raw
     * result string to getTokenSuccess.
     */
    public void getToken(String approvalUrl) {
        ApprovalNetDataManager.getInstance().getLoginService().checkToken(approvalUrl)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,获取token中......", context) {
                    @Override
                    public void onNextMethod(String result) {
                        mMvpView.getTokenSuccess(result);
                    }
                });
    }

    /**
     * 记录登录日志
     */
    public void enterpriseLoginLog() {
        // The argument 2 is passed to the service as is, and the reply is only written to the log.
        LoginNetDataManager.getInstance().getLoginService().enterpriseLoginLog(2)
                .compose(this.mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候......", context) {

                    @Override
                    public void onNextMethod(String result) {
                        LogUtils.e(result);
                    }
                });
    }

    /**
     * 记录登录日志
     */
    public void sysLoginLog() {
        // Same flow as enterpriseLoginLog, but through approvalLoginLog, again with the argument 2
        // and only a logged reply.
        LoginNetDataManager.getInstance().getLoginService().approvalLoginLog(2)
                .compose(this.mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候......", context) {

                    @Override
                    public void onNextMethod(String result) {
                        LogUtils.e(result);
                    }
                });
    }

    /**
     * 保存 registrationId
     */
    public void saveRegistrationID(UserInfo userInfo) {
        // A null user is ignored. The user type selects the type sent with the registration ID:
        // type 1 maps to 2; types 2, 4, 5 and 6 map to 1; any other value, such as 3, sends
        // nothing.
        if (null != userInfo) {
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
            }
        }
    }

    /**
     * Approval users are always registered with type 2, under the approval's user ID.
     */
    public void saveRegistrationID(Approval approval) {
        saveRegistrationToNet(approval.getUserId(), 2);
    }

    /**
     * 绑定 registrationId
     */
    private void saveRegistrationToNet(String userId, int type) {
        String registrationId = JPushInterface.getRegistrationID(context);

        // An empty or null ID from JPush ends the call here, so no request is sent without one.
        if (TextUtils.isEmpty(registrationId)) {
            LogUtils.e("saveRegistrationToNet registrationId is null.");
            return;
        }

        // The body carries the registration ID, the mapped type and the user ID. For example, a
        // type-1 UserInfo with id "u1" posts type 2 with userId "u1".
        Map<String, Object> parem = new HashMap<>();
        parem.put("registrationId", registrationId);
        parem.put("type", type);
        parem.put("userId", userId);
        // This request is composed only with toMainSchedulers, not with the view's bindToLife.
        // Both its result and its failure message are only logged.
        LoginNetDataManager.getInstance().getLoginService().saveRegistrationID(parem)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<Object>(context) {
                    @Override
                    public void onNextMethod(Object result) {
                        LogUtils.e(result);
                    }

                    @Override
                    public void fail(String msg) {
                        LogUtils.e("saveRegistrationToNet " + msg);
                    }
                });
    }
}
