/*
 * Drives the phone-change screen through three independent login-service calls: fetch an image
 * captcha, request an SMS code from a ReqSmsCode, and submit the change as a raw parameter map.
 * Each call is bound to the view's lifecycle, delivered through the main schedulers, and wrapped
 * in a DialogResponseSubscriber built with a wait message. Each success goes to the matching view
 * callback. Nothing here enforces an order between the calls; the view decides when to make each
 * one.
 */
package com.android.styy.settings.presenter;

import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.settings.contract.IResetAccountPhoneContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

/**
 * 类描述：更换手机号码
 *
 */
public class ResetAccountPhonePresenter extends MvpBasePresenter<IResetAccountPhoneContract.View> {
    public ResetAccountPhonePresenter(IResetAccountPhoneContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取图形验证码
     */
    public void getCaptcha() {
        LoginNetDataManager.getInstance().getLoginService()
                .getCaptcha()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Captcha>("请稍候,获取图案验证码中......") {
                    @Override
                    public void onNextMethod(Captcha captcha) {
                        mMvpView.getCaptchaSuccess(captcha);
                    }
                });

    }

    /**
     * 获取短信验证码
     *
     * @param req
     */
    public void sendMsgCode(ReqSmsCode req) {
        // The request object is turned into a map by its own getMap() before it is sent, so the
        // parameters sent are whatever that method puts in.
        LoginNetDataManager.getInstance().getLoginService()
                .getMsgCode(req.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,获取短信验证码中......") {
                    @Override
                    public void onNextMethod(String result) {
                        mMvpView.getMsgCodeSuccess(result);
                    }
                });
    }

    /**
     * 更换手机号码
     *
     * @param req
     */
    public void resetAccountPhone(Map<String, Object> req) {
        // The map is passed through unchanged, so the caller must supply every key that
        // modifyPhoneNum needs; nothing is added or checked here.
        LoginNetDataManager.getInstance().getLoginService()
                .modifyPhoneNum(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,正在处理中......") {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.updateAccountPhoneSuccess(s);
                    }
                });
    }
}
