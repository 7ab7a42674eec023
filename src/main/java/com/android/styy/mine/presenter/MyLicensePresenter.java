/*
 * Backs the "my licenses" screen. It loads the license list for a given type and runs an identity
 * check with a ReqAuthenticationCheck. Both requests go through the login service, the view's
 * bindToLife transformer and the main-scheduler transformer. Every view callback here is guarded
 * by a null check on mMvpView. The list load is quiet and reports failures to the view; the
 * identity check shows a progress dialog.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.LiveDetection.model.ReqAuthenticationCheck;
import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IMyLicenseContract;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class MyLicensePresenter extends MvpBasePresenter<IMyLicenseContract.View> implements IMyLicenseContract.Presenter {

    public MyLicensePresenter(IMyLicenseContract.View mMvpView, Context mContext) {
        super(mMvpView, mContext);
    }

    @Override
    public void getList(int type) {
        // The type is passed to licenseList unchanged, with no range check here.
        LoginNetDataManager.getInstance().getLoginService().licenseList(type)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<MyLicense>>(context) {
                    @Override
                    public void onNextMethod(List<MyLicense> myCountBean) {
                        // mMvpView is checked before each callback because the reply arrives
                        // asynchronously, after the request was made.
                        if (mMvpView != null) {
                            mMvpView.getListSuccess(myCountBean);
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {
                        // The error text from the subscriber is forwarded as-is, so the view
                        // decides how to show a list-load failure.
                        if (mMvpView != null) {
                            mMvpView.getListFail(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void check(ReqAuthenticationCheck data) {
        // Sends the caller's request object to authenticationCheck unchanged. This presenter
        // overrides only onNextMethod, so on failure the view gets no callback from here.
        LoginNetDataManager.getInstance().getLoginService().authenticationCheck(data)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<AuthenticationCheckResult>("公安认证中......", context) {
                    @Override
                    public void onNextMethod(AuthenticationCheckResult myCountBean) {
                        if (mMvpView != null) {
                            mMvpView.checkSuccess(myCountBean);
                        }
                    }

                });
    }
}
