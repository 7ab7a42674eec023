/*
 * Loads nearby points for the map in three categories. Each method turns a ReqMapAddress into its
 * request map and calls the login service. It then binds the stream to the view's lifecycle,
 * switches to the main thread and delivers a List<PerformanceVenueInfo> to the matching success
 * callback on the view. Travel agencies and hotels share the searchHotelOrTravel endpoint, so the
 * request map alone decides which kind of result comes back; show places use getShowPlace. The
 * agency and hotel calls use a tourism-system subscriber with fixed dialog text, while
 * getShowPlace takes its dialog text from the caller.
 */
package com.android.styy.map.presenter;

import android.content.Context;

import com.android.styy.login.net.TourismSystemDialogResSubscriber;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.map.contract.IMapContract;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.map.model.ReqMapAddress;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

/**
 * <p/>
 * 文件描述：地图获取数据
 * <p/>
 */
public class MapPresenter extends MvpBasePresenter<IMapContract.View> implements IMapContract.Presenter {
    public MapPresenter(IMapContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getTravel(ReqMapAddress mReqMapAddress) {
        // The subscriber needs the Context from the constructor to show its loading dialog.
        LoginNetDataManager.getInstance().getLoginService()
                .searchHotelOrTravel(mReqMapAddress.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new TourismSystemDialogResSubscriber<List<PerformanceVenueInfo>>(
                        context, "获取周边旅行社中......") {
                    @Override
                    public void onNextMethod(List<PerformanceVenueInfo> infos) {
                        // The view is checked again here because the response arrives some time
                        // after the call was made.
                        if (mMvpView != null) {
                            mMvpView.getTravelSuccess(infos);
                        }
                    }
                });
    }

    @Override
    public void getShowPlace(ReqMapAddress mReqMapAddress, String msg) {
        LoginNetDataManager.getInstance().getLoginService()
                .getShowPlace(mReqMapAddress.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<List<PerformanceVenueInfo>>(msg, context) {
                    @Override
                    public void onNextMethod(List<PerformanceVenueInfo> infos) {
                        if (mMvpView != null) {
                            mMvpView.getShowPlaceSuccess(infos);
                        }
                    }
                });
    }

    @Override
    public void getHotel(ReqMapAddress mReqMapAddress) {
        // Uses the same endpoint as getTravel; only the dialog text and the callback differ, so
        // the caller must put the hotel category into the ReqMapAddress.
        LoginNetDataManager.getInstance().getLoginService()
                .searchHotelOrTravel(mReqMapAddress.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new TourismSystemDialogResSubscriber<List<PerformanceVenueInfo>>(
                        context, "获取周边星级饭店中......") {
                    @Override
                    public void onNextMethod(List<PerformanceVenueInfo> infos) {
                        if (mMvpView != null) {
                            mMvpView.getHotelSuccess(infos);
                        }
                    }
                });
    }
}
