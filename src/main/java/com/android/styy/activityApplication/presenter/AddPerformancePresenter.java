/*
 * Saves, edits, re-schedules and lists performance venues for an activity report, and skips all
 * network work for one user type. userType is read once from the user_info_spu preferences when
 * the presenter is created, with a default of -1, and each of the four methods checks it first.
 * Past that check the path is the same in all four: call the service, compose bindToLife and
 * RxUtils.toMainSchedulers, and subscribe with a DialogResponseSubscriber that passes the result
 * to the view.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IAddPerformanceContract;
import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqPlace;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

public class AddPerformancePresenter extends MvpBasePresenter<IAddPerformanceContract.View> implements IAddPerformanceContract.Presenter {

    /**
     * Read only during construction, so a later change to user_type in preferences does not affect
     * an existing presenter. A missing key gives -1, which lets requests go ahead.
     */
    int userType = SPUtils.getInstance("user_info_spu")
            .getInt("user_type", -1);

    public AddPerformancePresenter(IAddPerformanceContract.View mvpView) {
        super(mvpView);
    }

    /**
     * 编辑演出场所
     */
    public void editPerformancePlace(ReqPerformances performances) {

        // When userType is 1 the method returns with no request and no view callback, so the
        // caller hears nothing back.
        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .updatePerformances(performances)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        // Edit and add both report through addSuccess with the server's string, so
                        // the view cannot tell them apart by callback.
                        mMvpView.addSuccess(s);
                    }
                });
    }

    /**
     * 添加演出场所
     */
    @Override
    public void AddPerformancePlace(ReqPerformances performances) {

        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .savePerformances(performances)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.addSuccess(s);
                    }
                });
    }

    /**
     * 变更场次
     */
    @Override
    public void changeScreen(ReqPerformances performances) {

        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .changeScreen(performances)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        // changeScreen reports through updateSuccess, not addSuccess.
                        mMvpView.updateSuccess(s);
                    }
                });
    }

    /**
     * 获取演出场所
     */
    @Override
    public void getPlaceList(ReqPlace place) {

        if (userType == 1)
            return;

        ActivityAliNetDataManager.getInstance().getAliService()
                .getPlaceList(place)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>(context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        // The venue list comes back as one PerformancesRes object that goes to
                        // getPlaceListSuccess unchanged.
                        mMvpView.getPlaceListSuccess(performancesRes);
                    }
                });
    }
}
