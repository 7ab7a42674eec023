/*
 * Presenter for the authentication-check view, built with a Context that its subscribers receive
 * along with their message text. check picks one of two service endpoints by model.isTravelSys()
 * and sends both results to the same checkSuccess callback. getList fetches a licence list of the
 * given type and hands only its first entry to the view. Neither request overrides fail, so no
 * view callback here reports an error.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.LiveDetection.model.ReqAuthenticationCheck;
import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IAuthenticationCheck;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class AuthenticationCheckPresenter extends MvpBasePresenter<IAuthenticationCheck
        .View> implements IAuthenticationCheck.Presenter {
    public AuthenticationCheckPresenter(IAuthenticationCheck.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void check(ReqAuthenticationCheck model) {


        // Travel-system requests go to tourAuthenticationCheck and all others go to
        // authenticationCheck. The two pipelines differ only in the endpoint, so the view cannot
        // tell which one answered.
        if (model.isTravelSys()) {
            LoginNetDataManager.getInstance().getLoginService().tourAuthenticationCheck(model)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<AuthenticationCheckResult>
                            ("公安认证中......", context) {
                        @Override
                        public void onNextMethod(AuthenticationCheckResult data) {
                            mMvpView.checkSuccess(data);
                        }
                    });
        } else {

            LoginNetDataManager.getInstance().getLoginService().authenticationCheck(model)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<AuthenticationCheckResult>
                            ("公安认证中......", context) {
                        @Override
                        public void onNextMethod(AuthenticationCheckResult data) {
                            mMvpView.checkSuccess(data);
                        }
                    });
        }

    }

    public void getList(int type) {
        LoginNetDataManager.getInstance().getLoginService().licenseList(type)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<List<MyLicense>>(context) {
                    @Override
                    public void onNextMethod(List<MyLicense> data) {
                        // A null or empty list ends the call silently and the view gets no
                        // callback, so it must not wait for getLicenseSuccess. For a list of three
                        // licences, only the entry at index 0 is passed on.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        mMvpView.getLicenseSuccess(data.get(0));
                    }
                });
    }
}
