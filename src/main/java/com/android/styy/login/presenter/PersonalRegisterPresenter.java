/*
 * Handles personal registration: it submits the form, requests an SMS code and fetches a picture
 * captcha. Each request turns its model into a map with getMap() where needed, calls the
 * LoginNetDataManager service, binds to the view's lifecycle, switches to the main thread, and
 * passes the result to IPersonalRegisterContract.View. The dialog subscribers here are built from
 * a message only, without passing the context.
 */
package com.android.styy.login.presenter;

import android.content.Context;

import com.android.styy.login.contract.IPersonalRegisterContract;
import com.android.styy.login.model.ReqPersonalRegister;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * 个人注册p
 */

public class PersonalRegisterPresenter extends MvpBasePresenter<IPersonalRegisterContract.View> implements IPersonalRegisterContract.Presenter {
    public PersonalRegisterPresenter(IPersonalRegisterContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void personalRegister(ReqPersonalRegister requestBody) {
        // The registration form is sent as the map from ReqPersonalRegister.getMap(), and the
        // server's string reply goes straight to successRegister.
        LoginNetDataManager.getInstance().getLoginService().personalRegister(requestBody.getMap())
                .compose(mMvpView.bindToLife()) //管理生命周期
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,正在注册中......") {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.successRegister(response);
                    }
                });
    }

    @Override
    public void getMsgCode(ReqSmsCode requestBody) {
        // The SMS request body comes from ReqSmsCode.getMap(), and the string reply is passed to
        // successCode.
        LoginNetDataManager.getInstance().getLoginService().getMsgCode(requestBody.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,获取手机验证码中......") {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.successCode(response);
                    }
                });
    }

    @Override
    public void getCaptcha() {
        LoginNetDataManager.getInstance().getLoginService().getCaptcha()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Captcha>("请稍候,获取图案验证码中......") {
                    @Override
                    public void onNextMethod(Captcha response) {
                        mMvpView.getCaptchaSuccess(response);
                    }
                });
    }

}
