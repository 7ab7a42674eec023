/*
 * Queries dishonest subjects through the tourism system client and relays the outcome to the view.
 * Unlike the map-based tourism queries, the ReqDishonestSubject object is passed whole to
 * queryDishonestSubject.
 */
package com.android.styy.service.presenter;

import android.content.Context;

import com.android.styy.login.service.TourismSystemNetDataManager;
import com.android.styy.service.contract.IDishonestSubjectContract;
import com.android.styy.service.net.QueryTourismSubjectResSubscriber;
import com.android.styy.service.req.ReqDishonestSubject;
import com.android.styy.service.res.DishonestSubject;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class DishonestSubjectPresenter extends MvpBasePresenter<IDishonestSubjectContract.View> implements IDishonestSubjectContract.Presenter{

    public DishonestSubjectPresenter(IDishonestSubjectContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getList(ReqDishonestSubject req) {
        TourismSystemNetDataManager.getInstance().getLoginService()
                .queryDishonestSubject(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new QueryTourismSubjectResSubscriber<List<DishonestSubject>>(2) {
                    @Override
                    public void onNextMethod(List<DishonestSubject> dishonestSubjects) {
                        mMvpView.getListSuccess(dishonestSubjects);
                    }

                    @Override
                    public void onFail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }
}
