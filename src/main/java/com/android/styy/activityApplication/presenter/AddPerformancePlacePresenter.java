/*
 * Loads a page of performance-venue data and asks whether a change exists for a record, then
 * reports both results to the view. getList passes the filter, start and size to
 * getEventManagementList, then sends success to getListSuccess and failure to getListFail.
 * isExistChange sends an id and passes the returned string to isExitChange. Both calls compose
 * bindToLife and RxUtils.toMainSchedulers before subscribing.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.IAddPerformancePlaceContract;
import com.android.styy.activityApplication.request.ReqPerformanceData;
import com.android.styy.activityApplication.response.FindPerformanceData;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * ModuleName 演出场所
 */
public class AddPerformancePlacePresenter extends MvpBasePresenter<IAddPerformancePlaceContract.View>
        implements IAddPerformancePlaceContract.Presenter {
    /**
     * Takes a context along with the view; isExistChange later passes the base class's context
     * field to its subscriber.
     */
    public AddPerformancePlacePresenter(IAddPerformancePlaceContract.View mvpView, Context context) {
        super(mvpView, context);
    }


    @Override
    public void getList(ReqPerformanceData reqPerformanceData, int start, int size) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .getEventManagementList(reqPerformanceData, start, size)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<FindPerformanceData>() {
                    @Override
                    public void onNextMethod(FindPerformanceData findPerformanceData) {
                        mMvpView.getListSuccess(findPerformanceData);
                    }

                    @Override
                    public void fail(String message) {
                        // Errors are passed on, not dropped, so the view sees both outcomes of
                        // every page request.
                        mMvpView.getListFail(message);
                    }
                });
    }


    public void isExistChange(String id) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .isExistChange(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("变更业务查询中......", context) {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.isExitChange(data);
                    }

                });
    }
}
