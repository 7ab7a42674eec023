/*
 * Loads the full participant or performer list of a show activity in one large page for the
 * IGetParticipantsContract view, with no user-type check. Both methods use a
 * BaseResponseSubscriber built with the context and send errors to the view's fail method.
 * Successes go to two different callbacks, so the view can tell the two lists apart.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IGetParticipantsContract;
import com.android.styy.activityApplication.request.ReqChange;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class GetParticipantsPresenter extends MvpBasePresenter<IGetParticipantsContract.View> implements IGetParticipantsContract.Presenter  {

    public GetParticipantsPresenter(IGetParticipantsContract.View mvpView) {
        super(mvpView);
    }

    public void getParticipantsList(String showActivityId,boolean isPerformers) {
        // The ReqChange fixes isAll "0", showDelete "2", page 1 and 500 per page. Its map is used
        // only when isPerformers is true.
        ReqChange reqChange = new ReqChange();
        reqChange.setShowActivityId(showActivityId);
        reqChange.setIsAll("0");
        reqChange.setShowDelete("2");
        reqChange.setPageNum(1);
        // isPerformers picks the endpoint: true sends the map to getPerformersList, and false
        // calls getPeopleList with the id and the same page 1 of 500. Only that first page is
        // fetched, so entries after the 500th are not loaded.
        reqChange.setPageSize(500);
        (isPerformers ? ActivityAliNetDataManager.getInstance().getAliService().getPerformersList(reqChange.getMap())
                : ActivityAliNetDataManager.getInstance().getAliService().getPeopleList(showActivityId,1,500))
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Performers>(context) {
                    @Override
                    public void onNextMethod(Performers data) {
                        mMvpView.successGetParticipants(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.fail(msg);
                    }
                });
    }

    public void getFrontPerformersList(String showActivityId) {
        // Requests page 1 with 1000 entries per page in a single call; entries after the 1000th
        // are not requested.
        ActivityAliNetDataManager.getInstance().getAliService().getFrontPerformersList(showActivityId,1,1000)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Performers>(context) {
                    @Override
                    public void onNextMethod(Performers data) {
                        mMvpView.successFrontPerformersList(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.fail(msg);
                    }
                });
    }
}
