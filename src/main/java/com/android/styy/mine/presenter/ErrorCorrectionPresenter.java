/*
 * Presenter for the error-correction view. errorCorrection submits a ReqErrorCorrection and passes
 * the service's string reply to success.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IErrorCorrectionContract;
import com.android.styy.mine.model.ReqErrorCorrection;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class ErrorCorrectionPresenter extends MvpBasePresenter<IErrorCorrectionContract.View>implements
        IErrorCorrectionContract.Presenter {
    public ErrorCorrectionPresenter(IErrorCorrectionContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void errorCorrection(ReqErrorCorrection model) {
        // The presenter's Context goes to the subscriber together with the message text. There is
        // no fail override, so the view gets no callback on error from this method.
        LoginNetDataManager.getInstance().getLoginService().errorCorrection(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("信息纠错中......", context) {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.success(data);
                    }
                });
    }
}
