/*
 * Fetches BjgsData from the cultural market client. The request is converted to a map and the
 * stream is bound to the view with bindToLife. After the scheduler switch from RxUtils, the list
 * or the failure message is forwarded to the view.
 */
package com.android.styy.service.presenter;

import android.content.Context;

import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.service.contract.IBjgsDataContract;
import com.android.styy.service.net.CulturalMarketNetDataManager;
import com.android.styy.service.req.ReqBjgsData;
import com.android.styy.service.res.BjgsData;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class BjgsDataPresenter extends MvpBasePresenter<IBjgsDataContract.View> implements IBjgsDataContract.Presenter{

    public BjgsDataPresenter(IBjgsDataContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getList(ReqBjgsData req) {
        // Uses the CulturalMarketNetDataManager singleton, so this query goes to the service built
        // on the Cultural_Market base rather than through LoginNetDataManager.
        CulturalMarketNetDataManager.getInstance()
                .getLoginService()
                .queryBjgsData(req.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<BjgsData>>(context) {
                    @Override
                    public void onNextMethod(List<BjgsData> list) {
                        mMvpView.getListSuccess(list);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }
}
