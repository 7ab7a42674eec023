/*
 * Looks up and saves participants for an activity application. Each method returns before any
 * network call when the cached user type is 1, so the view receives no success callback and no
 * error. Otherwise the request goes through the view's bindToLife and RxUtils.toMainSchedulers.
 * Both save methods end in saveParticipantsSuccess and discard the server's String reply.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.ISelectParticipants;
import com.android.styy.activityApplication.request.ReqSearch;
import com.android.styy.activityApplication.response.SelectParticipants;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

public class ParticipantsPresenter extends MvpBasePresenter<ISelectParticipants.View> implements ISelectParticipants.Presenter {
    /**
     * Read once from the "user_info_spu" preferences when the presenter is created, defaulting to
     * -1 if no value is stored. A later change to the stored type is not seen by this instance, so
     * the presenter must be recreated to pick it up.
     */
    int userType = SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    public ParticipantsPresenter(ISelectParticipants.View mMvpView) {
        super(mMvpView);
    }

    @Override
    public void selectParticipants(ReqSearch reqSearch) {
        // With the user type at 1, the search is dropped silently and selectParticipantsSuccess is
        // never called.
        if(1 == userType){

            return;
        }
        ActivityAliNetDataManager.getInstance().getAliService().selectParticipants(reqSearch)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<SelectParticipants>(context) {
                    @Override
                    public void onNextMethod(SelectParticipants selectParticipants) {
                        mMvpView.selectParticipantsSuccess(selectParticipants);
                    }
                });
    }

    @Override
    public void savePeopleChange(String pid,String ids) {
        if(1 == userType){
            return;
        }
        // Sends pid and ids to copyPeopleChange, the change variant of saving. Unlike
        // saveParticipants, its subscriber is built with the text "变更参演人员中......" rather than the
        // context.
        ActivityAliNetDataManager.getInstance().getAliService().copyPeopleChange(pid,ids)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("变更参演人员中......") {
                    @Override
                    public void onNextMethod(String result) {
                        mMvpView.saveParticipantsSuccess();
                    }
                });
    }

    @Override
    public void saveParticipants(String name,String ids) {
        if(1 == userType){
            return;
        }
        // name and ids are passed through unchanged to copyPeople. The reply string is ignored and
        // only the success is reported.
        ActivityAliNetDataManager.getInstance().getAliService().copyPeople(name,ids)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String result) {
                        mMvpView.saveParticipantsSuccess();
                    }
                });
    }
}
