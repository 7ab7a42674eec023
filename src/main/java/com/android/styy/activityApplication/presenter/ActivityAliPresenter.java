/*
 * Sends activity-report base-information requests through the service from
 * ActivityAliNetDataManager and hands the results to the view. Each method builds the service
 * call, composes the view's bindToLife transformer and then RxUtils.toMainSchedulers, and
 * subscribes with a subscriber whose onNextMethod forwards the payload to a matching view
 * callback. Submit, update and the handler change use DialogResponseSubscriber. The person-list
 * lookup uses BaseResponseSubscriber and only logs failures.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IActivityAliContract;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.request.ReqUpdateHandler;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * ModuleName 活动报备基本信息
 */
public class ActivityAliPresenter extends MvpBasePresenter<IActivityAliContract.View>
        implements IActivityAliContract.Presenter {
    /**
     * The view goes to the base presenter, and the callbacks below reach it through mMvpView.
     */
    public ActivityAliPresenter(IActivityAliContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void baseInfoSubmit(String applicationId, ReqBaseInfo reqBaseInfo) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .baseInfoSubmit(applicationId, reqBaseInfo)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ReqBaseInfo>(context) {
                    @Override
                    public void onNextMethod(ReqBaseInfo reqBaseInfo) {
                        // A null payload is dropped, so the view gets no baseInfoSuccess call when
                        // the response carries no data.
                        if (reqBaseInfo == null) {
                            return;
                        }
                        mMvpView.baseInfoSuccess(reqBaseInfo);
                    }
                });
    }


    /**
     * The handler code is sent to the service and also picks which view callback gets the result.
     * It is final so the anonymous subscriber can read it.
     */
    @Override
    public void getPersonList(final String handler) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .getPersonList(handler)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Person>() {
                    @Override
                    public void onNextMethod(Person person) {
                        // Only "2" and "3" are routed: "2" goes to getAgentPersonListSuccess and
                        // "3" to getProjectPersonListSuccess. Any other code discards the fetched
                        // list, and the view gets no callback.
                        switch (handler){
                            case "2":
                                mMvpView.getAgentPersonListSuccess(person);
                                break;
                            case "3":
                                mMvpView.getProjectPersonListSuccess(person);
                                break;
                        }
                    }

                    // Failures are only logged, so the view gets no callback when the list request
                    // fails.
                    @Override
                    public void fail(String message) {
                        LogUtils.e(message);
                    }
                });
    }

    @Override
    public void baseInfoUpdate(ReqBaseInfo reqBaseInfo) {
        ActivityAliNetDataManager.getInstance().getAliService()
                .baseInfoUpdate(reqBaseInfo)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ReqBaseInfo>(context) {
                    @Override
                    public void onNextMethod(ReqBaseInfo reqBaseInfo) {
                        // Unlike baseInfoSubmit, the result goes to updateSuccess without a null
                        // check.
                        mMvpView.updateSuccess(reqBaseInfo);
                    }
                });
    }

    @Override
    public void updateHandler(ReqUpdateHandler updateHandler) {
        // The subscriber gets a progress message but no context argument, unlike the submit and
        // update calls above.
        ActivityAliNetDataManager.getInstance().getAliService()
                .updateHandler(updateHandler)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Person>("变更代理人信息中......") {
                    @Override
                    public void onNextMethod(Person person) {
                        mMvpView.updateHandlerSuccess(person);
                    }
                });
    }

}
