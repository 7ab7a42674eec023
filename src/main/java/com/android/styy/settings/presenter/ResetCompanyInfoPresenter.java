/*
 * Drives the company-info edit screen through three independent login-service calls: fetch an
 * image captcha, request an SMS code from a ReqSmsCode, and submit the new details as a raw
 * parameter map. Each call is bound to the view's lifecycle, delivered through the main
 * schedulers, and wrapped in a DialogResponseSubscriber built with a wait message. Only the
 * success path is overridden, and each success goes to the matching view callback.
 */
package com.android.styy.settings.presenter;

import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.settings.contract.IResetCompanyInfoContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

/**
 * Does not declare IResetCompanyInfoContract.Presenter, so callers must hold this concrete type to
 * reach its methods.
 */
public class ResetCompanyInfoPresenter extends MvpBasePresenter<IResetCompanyInfoContract.View> {
    public ResetCompanyInfoPresenter(IResetCompanyInfoContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取图形验证码 Dialog
     */
    public void getCaptcha() {
        LoginNetDataManager.getInstance().getLoginService()
                .getCaptcha()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Captcha>("请稍候,获取图案验证码中......") {
                    @Override
                    public void onNextMethod(Captcha captcha) {
                        mMvpView.getCaptchaSuccess( captcha);
                    }
                });

    }
    /**
     * 获取短信验证码
     *
     * @param req
     */
    public void sendMsgCode(ReqSmsCode req) {
        // The parameters sent are whatever the request's getMap() produces; this method adds
        // nothing to them.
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
     * 更新公司信息
     *
     * @param req
     */
    public void updateCompanyInfo(Map<String, Object> req) {
        // The map goes to updateEnterpriseInfo unchanged, so the caller must supply every field
        // the server expects.
        LoginNetDataManager.getInstance().getLoginService()
                .updateEnterpriseInfo(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>("请稍候,正在处理......") {
                    @Override
                    public void onNextMethod(Object o) {
                        mMvpView.updateCompanyInfoSuccess();
                    }
                });
    }
}
