/*
 * Handles the register screen: captcha fetch, SMS code request, ordinary user registration and
 * travel-agency registration. Each call gets the LoginNetDataManager service, binds to the view's
 * lifecycle, delivers on the main thread and reports to IRegisterContract.View through a
 * waiting-dialog subscriber. The travel-agency path differs in two ways: it posts the
 * ReqRegisterTravel object itself instead of a map, and it uses
 * LoginTravelDialogResponseSubscriber, which yields a TravelAgency.
 */
package com.android.styy.login.presenter;

import com.android.styy.login.contract.IRegisterContract;
import com.android.styy.login.model.ReqRegister;
import com.android.styy.login.model.ReqRegisterTravel;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.net.LoginTravelDialogResponseSubscriber;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * 注册P层
 */

public class RegisterPresenter extends MvpBasePresenter<IRegisterContract.View> implements IRegisterContract.Presenter {

    /**
     * Unlike the other presenters in this package, this one is built without a Context, using the
     * single-argument super constructor.
     */
    public RegisterPresenter(IRegisterContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取图案验证码
     */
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

    /**
     * 获取短信验证码
     */
    @Override
    public void sendMsgCode(ReqSmsCode requestBody) {
        // Uses the same getMsgCode endpoint and ReqSmsCode map as personal registration, but
        // reports through getMsgCodeSuccess.
        LoginNetDataManager.getInstance().getLoginService().getMsgCode(requestBody.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍候,获取短信验证码中......") {
                    @Override
                    public void onNextMethod(String response) {
                        mMvpView.getMsgCodeSuccess(response);
                    }
                });
    }

    /**
     * 注册用户
     */
    @Override
    public void register(ReqRegister requestBody) {
        // The registration reply is typed as Object and passed to registerSuccess without
        // inspection.
        LoginNetDataManager.getInstance().getLoginService().registerUser(requestBody.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>("请稍候,正在注册中......") {
                    @Override
                    public void onNextMethod(Object response) {
                        mMvpView.registerSuccess(response);
                    }
                });
    }

    /**
     * 旅行社注册用户
     */
    public void registerTravel(ReqRegisterTravel requestBody) {
        // The request object is passed to newLoginTravelAgency directly, not through getMap(). The
        // parsed TravelAgency goes to registerTravelSuccess.
        LoginNetDataManager.getInstance().getLoginService().newLoginTravelAgency(requestBody)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginTravelDialogResponseSubscriber("请稍候,正在注册中......") {
                    @Override
                    public void onNextMethod(TravelAgency response) {
                        mMvpView.registerTravelSuccess(response);
                    }

                    @Override
                    public void onNotExist() {
                    }
                });
    }
}
