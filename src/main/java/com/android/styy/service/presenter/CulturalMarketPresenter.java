/*
 * Requests cultural market subjects through the LoginNetDataManager client, passing the request
 * object whole rather than as a map. Only the list inside the CulturalMarket result reaches the
 * view, and a failure reaches it as a message.
 */
package com.android.styy.service.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.service.contract.ICulturalMarketContract;
import com.android.styy.service.req.ReqCulturalMarket;
import com.android.styy.service.res.CulturalMarket;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class CulturalMarketPresenter extends MvpBasePresenter<ICulturalMarketContract.View> implements ICulturalMarketContract.Presenter {

    public CulturalMarketPresenter(ICulturalMarketContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getList(ReqCulturalMarket req) {
        LoginNetDataManager.getInstance().getLoginService()
                .getAppSubjectPage(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<CulturalMarket>(context) {
                    @Override
                    public void onNextMethod(CulturalMarket culturalMarket) {
                        // The view gets only getList() from the result; any other fields of the
                        // CulturalMarket wrapper are dropped here.
                        mMvpView.getListSuccess(culturalMarket.getList());
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }
}
