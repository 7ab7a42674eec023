/*
 * Presenter for the broker-info view. brokerList sends the ReqBrokerInfo model as it is to
 * getBrokerInfoList and reports the Enterprise result, or the failure message, back to the view.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IBrokerInfoContract;
import com.android.styy.mine.model.ReqBrokerInfo;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class BrokerInfoPresenter extends MvpBasePresenter<IBrokerInfoContract.View>implements
        IBrokerInfoContract.Presenter {
    public BrokerInfoPresenter(IBrokerInfoContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void brokerList(ReqBrokerInfo model) {
        // Unlike the agent listing, the model is passed directly rather than converted with
        // getMap(). Failures are routed to the view's getListFail with their message.
        LoginNetDataManager.getInstance().getLoginService().getBrokerInfoList(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Enterprise>() {
                    @Override
                    public void onNextMethod(Enterprise data) {
                        mMvpView.brokerListSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }
}
