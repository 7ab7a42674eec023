/*
 * Creates a record for a show activity and loads agent details, passing each response to its own
 * view callback. createRecord uses a BaseResponseSubscriber with no context. getDetails uses a
 * DialogResponseSubscriber built with the text "获取详情中......". Both compose the view's bindToLife
 * and RxUtils.toMainSchedulers before subscribing.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IPerformancePlaceContract;
import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.CreateRecord;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class PerformancePlacePresenter extends MvpBasePresenter<IPerformancePlaceContract.View> implements IPerformancePlaceContract.Presenter {
    public PerformancePlacePresenter(IPerformancePlaceContract.View mMvpView) {
        super(mMvpView);
    }

    @Override
    public void createRecord(String name,String showActid) {
        // name and showActid are passed through unchanged, and the CreateRecord returned by the
        // server goes to createSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().createRecord(name,showActid)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<CreateRecord>() {
                    @Override
                    public void onNextMethod(CreateRecord createRecord) {
                        mMvpView.createSuccess(createRecord);
                    }
                    @Override
                    public void fail(String error) {}
                });
    }

    @Override
    public void getDetails(String id) {
        // The second argument to getAgentDetails is fixed at "1" for every id, and the details are
        // forwarded to getDetailsSuccess as received.
        ActivityAliNetDataManager.getInstance().getAliService().getAgentDetails(id,"1")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<AgentDetails>("获取详情中......") {
                    @Override
                    public void onNextMethod(AgentDetails details) {
                        mMvpView.getDetailsSuccess(details);
                    }
                });
    }
}
