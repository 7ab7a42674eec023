/*
 * Fetches one message's details by id through the login service and hands the result to the view
 * on the main thread.
 */
package com.android.styy.message.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.message.contract.IMsgDetailsContract;
import com.android.styy.message.response.MyMsg;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class MsgDetailsPresenter extends MvpBasePresenter<IMsgDetailsContract.View> implements IMsgDetailsContract.Presenter {

    public MsgDetailsPresenter(IMsgDetailsContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void messageDetails(String id) {
        // bindToLife ties the request to the view's lifecycle. Only success is overridden, so
        // errors follow DialogResponseSubscriber's own handling, which is given the waiting text
        // and the context.
        LoginNetDataManager.getInstance().getLoginService().messageDetails(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<MyMsg>("请稍等,获取详情中......", context) {
                    @Override
                    public void onNextMethod(MyMsg myMsg) {
                        mMvpView.detailsSuccess(myMsg);
                    }
                });
    }
}
