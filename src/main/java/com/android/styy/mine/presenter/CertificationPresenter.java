/*
 * Presenter for the certification view. certification sends a ReqCertification to the
 * legalPersonIdNumCheck endpoint and passes the returned string to certificationSuccess.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.ICertificationContract;
import com.android.styy.mine.model.ReqCertification;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class CertificationPresenter extends MvpBasePresenter<ICertificationContract.View>implements
        ICertificationContract.Presenter {
    public CertificationPresenter(ICertificationContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void certification(ReqCertification model) {
        // The subscriber gets the presenter's Context and a message text. With no fail override,
        // an error causes no call on the view, so the view cannot rely on a failure callback from
        // this method.
        LoginNetDataManager.getInstance().getLoginService().legalPersonIdNumCheck(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("实名认证中......", context) {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.certificationSuccess(data);
                    }
                });
    }
}
