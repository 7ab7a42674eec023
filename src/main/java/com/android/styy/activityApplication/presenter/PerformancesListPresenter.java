/*
 * Drives an activity application's performance-place list: loading it in several forms, deleting
 * or changing entries, and submitting the activity or a change. Each method returns at once, with
 * no request and no view callback, when the cached user type is 1. Otherwise each sends one
 * request through the view's bindToLife and RxUtils.toMainSchedulers and passes the server's
 * result to a view callback. Several methods share callbacks, so the view cannot always tell which
 * request produced a result.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.IPerformancesListContract;
import com.android.styy.activityApplication.request.ReqAddPerformances;
import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqShowTimesList;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

public class PerformancesListPresenter extends MvpBasePresenter<IPerformancesListContract.View> implements IPerformancesListContract.Presenter {
    /**
     * Read once from the "user_info_spu" preferences when the presenter is built, with -1 when
     * nothing is stored. The guard in each method compares against this snapshot, not against the
     * current preference value.
     */
    int userType = SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    public PerformancesListPresenter(IPerformancesListContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getList(final ReqShowTimesList reqShowTimesList, Context context) {
        if(1 == userType){

            return;
        }
        ActivityAliNetDataManager.getInstance().getAliService().findPerformancesRes(reqShowTimesList.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>("请稍等,加载数据中......",context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        mMvpView.getListSuccess(performancesRes);
                    }
                });
    }

    /**
     * Same flow as getList, but the map comes from a ReqAddPerformances. Results also land in
     * getListSuccess, so the view handles both lists the same way.
     */
    public void getAddPenancesList(final ReqAddPerformances reqAddPerformances, Context context) {
        if(1 == userType){
            return;
        }
        ActivityAliNetDataManager.getInstance().getAliService().findPerformancesRes(reqAddPerformances.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>("请稍等,加载数据中......",context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        mMvpView.getListSuccess(performancesRes);
                    }
                });

    }

    /**
     * Sends the same request as getList. Only the callback differs: getListSecondSuccess lets the
     * view keep a second list apart from the first.
     */
    public void getListSecond(final ReqShowTimesList reqShowTimesList, Context context) {
        if(1 == userType){
            return;
        }
        ActivityAliNetDataManager.getInstance().getAliService().findPerformancesRes(reqShowTimesList.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>("请稍等,加载数据中......",context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        mMvpView.getListSecondSuccess(performancesRes);
                    }
                });
    }

    @Override
    public void delData(String showTimesId) {
        if(1 == userType){
            return;
        }
        // showTimesId is sent unchanged to delPerformances. The server's String reply goes to
        // delDataSuccess, which changeScreen also uses.
        ActivityAliNetDataManager.getInstance().getAliService().delPerformances(showTimesId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.delDataSuccess(s);
                    }
                });
    }

    @Override
    public void submit(String showactivityid) {
        if(1 == userType){
            return;
        }
        // Submits the whole activity by id. Its subscriber is built with the text "提交活动申请中......"
        // instead of a context, and the reply goes to submitSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().submitActivity(showactivityid)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交活动申请中......") {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.submitSuccess(s);
                    }
                });
    }

    @Override
    public void changeSubmit(String pid,String showActid) {
        if(1 == userType){
            return;
        }
        // Submits a change for pid and showActid and reports the server's reply through
        // changeSubmitSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().changeSubmit(pid,showActid)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("变更演出地备案中......") {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.changeSubmitSuccess(s);
                    }
                });
    }

    /**
     * 删除演出地备案
     */
    @Override
    public void changeScreen(ReqPerformances reqPerformances) {
        if(1 == userType){
            return;
        }
        // Sends the whole ReqPerformances object and reports success through delDataSuccess, the
        // same callback that delData uses.
        ActivityAliNetDataManager.getInstance().getAliService().changeScreen(reqPerformances)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("删除演出地备案中......") {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.delDataSuccess(s);
                    }
                });
    }

    /**
     * Unlike the other list loaders, this calls getPlaceList, yet its result still goes to
     * getListSuccess. It uses the inherited context rather than one supplied by the caller.
     */
    public void changePlaceList(ReqShowTimesList reqShowTimesList) {
        if(1 == userType){
            return;
        }
        ActivityAliNetDataManager.getInstance().getAliService().getPlaceList(reqShowTimesList.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<PerformancesRes>("请稍等,加载数据中......", context) {
                    @Override
                    public void onNextMethod(PerformancesRes performancesRes) {
                        mMvpView.getListSuccess(performancesRes);
                    }
                });
    }
}
