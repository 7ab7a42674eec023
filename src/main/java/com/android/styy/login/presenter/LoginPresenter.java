/*
 * Backs password login, approval-system login and permissions, approval token checks, image
 * captcha, login logging and push registration. Every request except the registration-ID post is
 * taken from a singleton network manager's service and composed with the view's bindToLife and
 * RxUtils.toMainSchedulers. Each is subscribed with a subscriber whose onNextMethod hands the
 * result to ILoginContract.View. A successful password login at once issues enterpriseLoginLog.
 * saveRegistrationID is left for the caller to invoke with the logged-in UserInfo or Approval.
 */
package com.android.styy.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.styy.login.contract.ILoginContract;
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

public class LoginPresenter extends MvpBasePresenter<ILoginContract.View> implements ILoginContract.Presenter {

    public LoginPresenter(ILoginContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void login(Map<String, Object> map, ReqTourismSystem reqTourismSystem) {
        // The caller supplies the complete login form as a map, which is sent unchanged to
        // loginPwd. LoginDialogResponseSubscriber delivers the resulting UserInfo.
        LoginNetDataManager.getInstance().getLoginService().loginPwd(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginDialogResponseSubscriber(context, "请稍候,正在登录中......") {
                    @Override
                    public void onNextMethod(UserInfo info) {
                        // The view receives the user first. The login-log request follows, and
                        // only on success.
                        mMvpView.loginSuccess(info);
                        enterpriseLoginLog();
                    }

                    @Override
                    public void onNotExist() {

                    }
                });
    }

    /**
     * On approval-system login the Approval goes to loginApprovalSuccess, and a failure message
     * from the subscriber is shown as a centred toast.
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
     * Only success reaches the view. This class just logs the failure message.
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
     * Validates a token at approvalUrl. The raw response string goes to getTokenSuccess without
     * parsing.
     */
    @Override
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
     * Fetches an image captcha behind a waiting message and passes the Captcha to
     * getCaptchaSuccess.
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
     * 记录登录日志
     */
    public void enterpriseLoginLog() {
        // The argument 2 is passed through to the service as is, and the reply is only logged.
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
        // Mirrors enterpriseLoginLog against approvalLoginLog, also with 2 and a logged reply.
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
        // Traced, the type mapping works like this: getType() 1 sends type 2; 2, 4, 5 or 6 sends
        // type 1; 3 or any other value sends nothing, as does a null user.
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

    public void saveRegistrationID(Approval approval) {
        // Every Approval is registered with type 2 under its user ID.
        saveRegistrationToNet(approval.getUserId(), 2);
    }

    /**
     * 绑定 registrationId
     */
    private void saveRegistrationToNet(String userId, int type) {
        String registrationId = JPushInterface.getRegistrationID(context);

        // Without a registration ID there is nothing to bind, so the call logs and returns before
        // building a request.
        if (TextUtils.isEmpty(registrationId)) {
            LogUtils.e("saveRegistrationToNet registrationId is null.");
            return;
        }

        Map<String, Object> parem = new HashMap<>();
        parem.put("registrationId", registrationId);
        parem.put("type", type);
        parem.put("userId", userId);
        // Composed only with toMainSchedulers and subscribed with BaseResponseNoRemindSubscriber.
        // Success and failure are both only logged.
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
