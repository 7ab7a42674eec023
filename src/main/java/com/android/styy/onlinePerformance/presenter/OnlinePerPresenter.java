/*
 * Loads data for the online performance screen by netLiveId: the approval number list and the
 * performer details, each sent to IOnlinePerContract.View. The user type is read once from the
 * "user_info_spu" preferences and decides whether approval numbers are fetched at all.
 */
package com.android.styy.onlinePerformance.presenter;

import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.FindPerformers;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.onlinePerformance.contract.IOnlinePerContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class OnlinePerPresenter extends MvpBasePresenter<IOnlinePerContract.View> implements IOnlinePerContract.Presenter {
    /**
     * Read when the presenter is constructed, so later changes in the preferences are not seen. A
     * missing entry gives -1.
     */
    private int userType = SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    public OnlinePerPresenter(IOnlinePerContract.View view) {
        super(view);
    }

    /**
     * description: get approval list
     */
    public void getApprovalNumList(String netLiveId) {
        // User type 1 makes no request, and getApprovalNumSuccess is never called. Any other
        // value, including the default -1, goes on to fetch.
        if (1 == userType){
            return;
        }

        ActivityAliNetDataManager.getInstance().getAliService()
                .getApprovalNumList(netLiveId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<ApprovalNum>>() {

                    // Failures are swallowed, so the view gets no callback and keeps whatever it
                    // showed before.
                    @Override
                    public void fail(String message) {
                    }

                    @Override
                    public void onNextMethod(List<ApprovalNum> object) {
                        mMvpView.getApprovalNumSuccess(object);
                    }
                });
    }

    /**
     * description: query the information of actor
     *
     * @param netLiveId netLiveId
     */
    public void findPerformers(String netLiveId) {
        // Unlike the approval list, this runs for every user type. The result comes back on the
        // main thread through a DialogResponseSubscriber.
        ActivityAliNetDataManager.getInstance().getAliService()
                .findPerformers(netLiveId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<FindPerformers>(context) {
                    @Override
                    public void onNextMethod(FindPerformers findPerformers) {
                        mMvpView.findPerformersSuccess(findPerformers);
                    }
                });
    }

}
