/*
 * Runs the three tourism market queries against the tourism system client. Each query converts the
 * request to a map, binds the stream to the view and switches schedulers. It then subscribes with
 * a type 1 QueryTourismSubjectResSubscriber, so the list is read from resp_data's data. Each
 * result goes to the matching success callback, and every failure goes to the shared queryFail.
 */
package com.android.styy.service.presenter;

import android.content.Context;

import com.android.styy.login.service.TourismSystemNetDataManager;
import com.android.styy.service.contract.IQueryTourismMarketContract;
import com.android.styy.service.net.QueryTourismSubjectResSubscriber;
import com.android.styy.service.req.ReqQueryTourismSubject;
import com.android.styy.service.res.QueryScenicSpot;
import com.android.styy.service.res.QueryStarRatedHotels;
import com.android.styy.service.res.QueryTravelAgency;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class QueryTourismMarketPresenter extends MvpBasePresenter<IQueryTourismMarketContract.View> implements IQueryTourismMarketContract.Presenter{

    public QueryTourismMarketPresenter(IQueryTourismMarketContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void queryTravelAgency(ReqQueryTourismSubject req) {
        TourismSystemNetDataManager.getInstance().getLoginService()
                .queryTravelAgency(req.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new QueryTourismSubjectResSubscriber<List<QueryTravelAgency>>(1) {
                    @Override
                    public void onNextMethod(List<QueryTravelAgency> queryTravelAgencies) {
                        mMvpView.queryTravelAgencySuccess(queryTravelAgencies);
                    }

                    @Override
                    public void onFail(String msg) {
                        mMvpView.queryFail(msg);
                    }
                });
    }

    @Override
    public void queryStarRatedHotel(ReqQueryTourismSubject req) {
        TourismSystemNetDataManager.getInstance().getLoginService()
                .queryStarRatedHotels(req.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new QueryTourismSubjectResSubscriber<List<QueryStarRatedHotels>>(1) {
                    @Override
                    public void onNextMethod(List<QueryStarRatedHotels> queryStarRatedHotels) {
                        mMvpView.queryStarRatedHotelSuccess(queryStarRatedHotels);
                    }

                    @Override
                    public void onFail(String msg) {
                        mMvpView.queryFail(msg);
                    }
                });
    }

    /**
     * Same chain as the two queries above; only the endpoint and the success callback differ.
     */
    @Override
    public void queryScenicSpot(ReqQueryTourismSubject req) {
        TourismSystemNetDataManager.getInstance().getLoginService()
                .queryScenicSpot(req.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new QueryTourismSubjectResSubscriber<List<QueryScenicSpot>>(1) {
                    @Override
                    public void onNextMethod(List<QueryScenicSpot> queryScenicSpots) {
                        mMvpView.queryScenicSpotSuccess(queryScenicSpots);
                    }

                    @Override
                    public void onFail(String msg) {
                        mMvpView.queryFail(msg);
                    }
                });
    }
}
