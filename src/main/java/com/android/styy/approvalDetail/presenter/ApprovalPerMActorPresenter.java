/*
 * Fetches the performer list for an approval, either the ordinary list or the change-application
 * list. Both methods forward the ReqWorkProgress to the qualification service and compose
 * bindToLife and RxUtils.toMainSchedulers. They pass the resulting Professional object to the
 * view's getPerMActorListSuccess. Subscribers are built with the context inherited from the base
 * presenter.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalPerMActorContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * Description: 审批列表详情--演员信息presenter
 */

public class ApprovalPerMActorPresenter extends MvpBasePresenter<IApprovalPerMActorContract.View> implements IApprovalPerMActorContract.Presenter {
    public ApprovalPerMActorPresenter(IApprovalPerMActorContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取列表
     */
    public void getPerMActorList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .listBusinessPerformer(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Professional>(context) {
                    @Override
                    public void onNextMethod(Professional professional) {
                        mMvpView.getPerMActorListSuccess(professional);
                    }

                    // Errors are ignored, so the list callback never fires for a failed request.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * Change variant: the same flow through listChangeBusinessPerformer, feeding the same view
     * callback, so one view can display either list.
     */
    public void getPerMActorChangeList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .listChangeBusinessPerformer(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Professional>(context) {
                    @Override
                    public void onNextMethod(Professional professional) {
                        mMvpView.getPerMActorListSuccess(professional);
                    }

                    // Failure here is likewise silent.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }
}
