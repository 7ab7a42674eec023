/*
 * Implements the progress contract: queries progress records, deletes one by main id, and revokes
 * one, optionally deleting it afterwards. Each request is bound to the view's lifecycle and passed
 * through the RxUtils main schedulers; query failures go to the view's fail, while delete and
 * revoke use a dialog subscriber whose failure path is not overridden here.
 */
package com.android.styy.work.presenter;

import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.work.contract.IWorkProgressContract;
import com.android.styy.work.request.ReqWorkProgress;
import com.android.styy.work.response.ResWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class WorkProgressPresenter extends MvpBasePresenter<IWorkProgressContract.View>
        implements IWorkProgressContract.Presenter {

    public WorkProgressPresenter(IWorkProgressContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void queryProgress(ReqWorkProgress request) {
        // No dialog message is supplied for queries, unlike delete and revoke, and a failure is
        // forwarded to the view as its message.
        ActivityAliNetDataManager.getInstance().getAliService().queryWorkProgress(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ResWorkProgress>() {
                    @Override
                    public void onNextMethod(ResWorkProgress response) {
                        mMvpView.querySuccess(response);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.fail(msg);
                    }
                });
    }

    @Override
    public void deleteProgress(String mainId) {
        ActivityAliNetDataManager.getInstance().getAliService().deleteWorkProgress(mainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍等,数据删除中......") {
                    @Override
                    public void onNextMethod(String response) {
                        // The server's response string is passed on as the success message.
                        mMvpView.deleteSuccess(response);
                    }
                });
    }

    @Override
    public void revokeProgress(final String mainId, final boolean isNeedDelete) {
        ActivityAliNetDataManager.getInstance().getAliService().revokeWorkProgress(mainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("请稍等,数据撤回中......") {
                    @Override
                    public void onNextMethod(String response) {
                        // With isNeedDelete true, revokeSuccess is never called: a second request
                        // deletes the same mainId and the view hears only deleteSuccess with the
                        // delete response. Example: revokeProgress("42", true) issues revoke then
                        // delete for "42"; if the delete fails, the view gets no success callback
                        // for either step.
                        if (isNeedDelete) {
                            deleteProgress(mainId);
                        } else {
                            mMvpView.revokeSuccess(response);
                        }
                    }
                });
    }
}
