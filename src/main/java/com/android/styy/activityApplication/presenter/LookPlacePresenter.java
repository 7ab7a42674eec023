/*
 * Loads performance-place lists for a show activity. It fills a ReqShowTimesList and sends its map
 * to findPerformancesRes. The two methods differ in operationType ("1" for the main list, "2" for
 * the front list) and in which view callback receives the PerformancesRes. Both set processinstId
 * "1" and a page size of 1000, and both build DialogResponseSubscriber with the context given to
 * the constructor.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.ILookPlaceContract;
import com.android.styy.activityApplication.request.ReqShowTimesList;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class LookPlacePresenter extends MvpBasePresenter<ILookPlaceContract.View> implements ILookPlaceContract.Presenter {

    public LookPlacePresenter(ILookPlaceContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getPlaceList(String showActivityId, int page, int pageSize) {
        // Each request field is stored as a String, so the int page goes through String.valueOf;
        // for example, page 3 is set as "3".
        ReqShowTimesList reqShowTimesList = new ReqShowTimesList();
        reqShowTimesList.setShowActivityId(showActivityId);
        reqShowTimesList.setProcessinstId("1");
        reqShowTimesList.setOperationType("1");
        reqShowTimesList.setPage(String.valueOf(page));
        reqShowTimesList.setPageSize(String.valueOf(1000));

        // The map produced by reqShowTimesList.getMap() is what reaches the service, so only
        // values set above shape the query.
        ActivityAliNetDataManager.getInstance().getAliService().findPerformancesRes(reqShowTimesList.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>(context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        mMvpView.success(performancesRes);
                    }
                });

    }

    public void getFrontPlaceList(String showActivityId) {
        // This always asks for page 1 with size 1000 and operationType "2". It reports through
        // successFront, so a screen that shows both lists can tell the two responses apart.
        ReqShowTimesList reqShowTimesList = new ReqShowTimesList();
        reqShowTimesList.setShowActivityId(showActivityId);
        reqShowTimesList.setProcessinstId("1");
        reqShowTimesList.setOperationType("2");
        reqShowTimesList.setPage(String.valueOf(1));
        reqShowTimesList.setPageSize(String.valueOf(1000));

        ActivityAliNetDataManager.getInstance().getAliService().findPerformancesRes(reqShowTimesList.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>(context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        mMvpView.successFront(performancesRes);
                    }
                });

    }
}
