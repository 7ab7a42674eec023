/*
 * Manages the performers and participants of a show activity for the IEditPerformersContract view:
 * paged listing, adding with or without files, deleting by id, and saving a change copy. Each
 * method is skipped entirely when userType, read from "user_info_spu" when the presenter is built,
 * equals 1. The two list methods use a BaseResponseSubscriber whose fail override calls
 * getListFail. The write methods use a DialogResponseSubscriber and report only success.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IEditPerformersContract;
import com.android.styy.activityApplication.request.ReqChange;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class EditPerformersPresenter extends MvpBasePresenter<IEditPerformersContract.View> implements IEditPerformersContract.Presenter  {

    /**
     * Fixed for the presenter's lifetime, with -1 if nothing is stored.
     */
    int userType  = SPUtils.getInstance("user_info_spu").getInt("user_type",-1);

    public EditPerformersPresenter(IEditPerformersContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void getParticipantsList(String showActivityId,int pageNum,int pageSize) {

        if (1 == userType){
            return;
        }

        // pageNum and pageSize are passed through unchanged, so paging is driven entirely by the
        // caller.
        ActivityAliNetDataManager.getInstance().getAliService().getPeopleList(showActivityId,pageNum,pageSize)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Performers>() {
                    @Override
                    public void onNextMethod(Performers data) {
                        mMvpView.getParticipantsSuccess(data);
                    }
                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }

    @Override
    public void addPerformers(ReqPerformers reqPerformers) {

        if (1 == userType){
            return;
        }

        // addPerformers, addPerformersAndFile and savePeopleChange all end in addPerformersSuccess
        // with the server string, so the view gets one callback for three different requests.
        ActivityAliNetDataManager.getInstance().getAliService().addPerformers(reqPerformers)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String  s) {
                        mMvpView.addPerformersSuccess(s);
                    }
                });
    }

    @Override
    public void addPerformersAndFile(ReqPerformers reqPerformers) {

        if (1 == userType){
            return;
        }

        // Takes the same ReqPerformers body as addPerformers but sends it to the
        // addPerformersAndFile endpoint.
        ActivityAliNetDataManager.getInstance().getAliService().addPerformersAndFile(reqPerformers)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String  s) {
                        mMvpView.addPerformersSuccess(s);
                    }
                });
    }

    @Override
    public void delPerformers(List<String> showActorIds) {

        if (1 == userType){
            return;
        }

        // The whole id list goes in one request. The Boolean reply is passed straight to
        // delPerformersSuccess, so a false answer still arrives through the success callback.
        ActivityAliNetDataManager.getInstance().getAliService().delPeople(showActorIds)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Boolean>(context) {
                    @Override
                    public void onNextMethod(Boolean s) {
                        mMvpView.delPerformersSuccess(s);
                    }
                });
    }

    @Override
    public void savePeopleChange(ReqPerformers reqPerformers) {

        if (1 == userType){
            return;
        }

        // Sends the performers to copyPeopleChange and reports the reply like an add.
        ActivityAliNetDataManager.getInstance().getAliService().copyPeopleChange(reqPerformers)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String  s) {
                        mMvpView.addPerformersSuccess(s);
                    }
                });
    }

    public void getChangeSelectList(ReqChange reqChange) {

        if (1 == userType){
            return;
        }

        // Lists the change version through getPerformersList with the ReqChange map. It reports to
        // the same getParticipantsSuccess and getListFail callbacks as getParticipantsList.
        ActivityAliNetDataManager.getInstance().getAliService().getPerformersList(reqChange.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Performers>() {
                    @Override
                    public void onNextMethod(Performers data) {
                        mMvpView.getParticipantsSuccess(data);
                    }
                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }
}
