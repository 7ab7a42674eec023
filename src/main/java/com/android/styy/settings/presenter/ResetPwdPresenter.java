/*
 * Implements the password-reset presenter contract. resetPwd turns a ReqResetPassword into a map
 * with getMap and sends it through the login service's resetPassword call, bound to the view's
 * lifecycle. The server's reply text goes to resetPwdSuccess. Only onNextMethod is overridden on
 * the DialogResponseSubscriber, so the view hears nothing on failure; the subscriber's own
 * handling covers it.
 */
package com.android.styy.settings.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.model.ReqResetPassword;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.settings.contract.IResetPwdContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * 类描述：重置密码
 *
 */
public class ResetPwdPresenter extends MvpBasePresenter<IResetPwdContract.View> implements IResetPwdContract.Presenter {
    public ResetPwdPresenter(IResetPwdContract.View mMvpView) {
        super(mMvpView);
    }


    @Override
    public void resetPwd(ReqResetPassword req) {
        LoginNetDataManager.getInstance().getLoginService()
                .resetPassword(req.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,正在重置中......") {
                    @Override
                    public void onNextMethod(String str) {
                        mMvpView.resetPwdSuccess(str);
                    }
                });
    }
}
