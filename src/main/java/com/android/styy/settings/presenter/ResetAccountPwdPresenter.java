/*
 * Handles changing a logged-in account's password, plus clearing its token. checkOldPwd
 * RSA-encrypts the old password with RSA.PUBLIC_KEY and asks the server to check it. Only the
 * exact reply "密码正确" reaches the view, which then gets both plaintext passwords so it can call
 * modifyPwd. modifyPwd encrypts both and submits them, and counts only the reply "修改成功" as
 * success. clearToken sends the stored access token and calls clearTokenSuccess whether the call
 * succeeds or fails.
 */
package com.android.styy.settings.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.rsa.RSA;
import com.android.styy.settings.contract.IResetAccountPwdContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 类描述：账户密码重置
 *
 */
public class ResetAccountPwdPresenter extends MvpBasePresenter<IResetAccountPwdContract.View> {
    public ResetAccountPwdPresenter(IResetAccountPwdContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 检测原始密码是否正确
     *
     * @param oldPwd
     */
    public void checkOldPwd(String oldPwd, String newPwd) {
        String ciphertext = null;
        // Encryption and the request share one try block. If RSA.encrypt throws, the exception is
        // only logged, no request is sent, and the view gets no callback.
        try {
            ciphertext = RSA.encrypt(oldPwd, RSA.PUBLIC_KEY);
            LoginNetDataManager.getInstance().getLoginService()
                    .checkOldPwsBeforeModify(ciphertext)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new BaseResponseNoRemindSubscriber<String>() {
                        @Override
                        public void onNextMethod(String result) {
                            // Replies are matched as literal strings. The wrong-password reply
                            // shows a fixed toast, the correct one moves the view on, and any
                            // other text is shown as-is.
                            if ("密码错误".equals(result)) {
                                ToastUtils.showToastInCenter("旧密码错误");
                            } else if ("密码正确".equals(result)) {
                                mMvpView.checkOldPwdSuccess(oldPwd, newPwd);
                            } else {
                                ToastUtils.showToastInCenter(result);
                            }
                        }

                        @Override
                        public void fail(String msg) {
                            ToastUtils.showToastViewInCenter(msg);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     */
    public void modifyPwd(String oldPwd, String newPwd) {
        try {
            newPwd = RSA.encrypt(newPwd, RSA.PUBLIC_KEY);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        try {
            oldPwd = RSA.encrypt(oldPwd, RSA.PUBLIC_KEY);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        LoginNetDataManager.getInstance().getLoginService()
                .modifyPwd(oldPwd, newPwd)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,正在处理中......") {
                    @Override
                    public void onNextMethod(String s) {
                        // Only the exact reply "修改成功" counts as success. Any other text, including
                        // different wording for the same outcome, is toasted and resetPwsSuccess
                        // does not run.
                        if ("修改成功".equals(s)) {
                            mMvpView.resetPwsSuccess();
                        } else {
                            ToastUtils.showToastInCenter(s);
                        }

                    }
                });
    }

    /**
     * 清除token
     */
    public void clearToken() {
        // Reads access_token from the "user_token" preferences file. SPUtils returns an empty
        // string when the key is absent, and that empty value is still sent.
        String token = SPUtils.getInstance("user_token").getString("access_token");
        LoginNetDataManager.getInstance().getLoginService()
                .clearToken(token)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<String>() {
                    @Override
                    public void onNextMethod(String rst) {
                        mMvpView.clearTokenSuccess(rst);
                    }

                    @Override
                    public void fail(String msg) {
                        // On failure the view still gets clearTokenSuccess, with an empty string
                        // instead of the failure message, so its follow-up runs in both outcomes.
                        mMvpView.clearTokenSuccess("");
                    }
                });
    }
}
