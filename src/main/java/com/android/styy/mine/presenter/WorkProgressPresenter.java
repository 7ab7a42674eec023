/*
 * Loads a page of the user's business progress records. getList passes the caller's
 * ReqApplicationData unchanged to the service's myWork call and subscribes on the main thread with
 * a BaseResponseSubscriber. On success the view receives the total count and the current page
 * list; on failure it receives a message string.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IWorkProgressContract;
import com.android.styy.mine.model.ReqApplicationData;
import com.android.styy.mine.response.WorkProgress;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/***
 * 我的业务进度
 */
public class WorkProgressPresenter extends MvpBasePresenter<IWorkProgressContract.View> implements IWorkProgressContract.Presenter {
    /**
     * The context is passed to the base presenter and later used to build the response subscriber.
     */
    public WorkProgressPresenter(IWorkProgressContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getList(ReqApplicationData requestFrom) {
        LoginNetDataManager.getInstance().getLoginService()
                .myWork(requestFrom)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WorkProgress>(context) {
                    @Override
                    public void onNextMethod(WorkProgress response) {
                        // The response is split into two arguments, the overall total and this
                        // page's list, so the view can tell whether more pages remain.
                        mMvpView.getListSuccess(response.getTotal(), response.getList());
                    }

                    @Override
                    public void fail(String message) {
                        // Only the message text reaches the view; no exception object is passed
                        // on.
                        mMvpView.getListFail(message);
                    }
                });
    }
}
