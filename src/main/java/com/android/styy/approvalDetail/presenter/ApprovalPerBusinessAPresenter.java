/*
 * Fetches broker staff lists for an approval, either the ordinary list or the change-application
 * list, from the same qualification service. Both methods pass the caller's ReqWorkProgress
 * unchanged, compose the view's bindToLife and RxUtils.toMainSchedulers, and deliver the
 * ApprovalPerBusinessABean to getPerBusinessASuccess. Because both share that one callback, the
 * view must track which method it called to know which list arrived.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalPerBusinessAContract;
import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * Description: 审批详情-经纪人员列表presenter
 */
public class ApprovalPerBusinessAPresenter extends MvpBasePresenter<IApprovalPerBusinessAContract.View> {
    public ApprovalPerBusinessAPresenter(IApprovalPerBusinessAContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取经纪人员列表
     */
    public void getPerBusinessAList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance().getAliService().listBusinessAgent(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalPerBusinessABean>(context) {
                    @Override
                    public void onNextMethod(ApprovalPerBusinessABean approvalPerBusinessABean) {
                        mMvpView.getPerBusinessASuccess(approvalPerBusinessABean);
                    }

                    // Failures are swallowed, so the view keeps whatever it showed before.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * Change-list counterpart: same request and callback, but it calls listChangeBusinessAgent on
     * the service.
     */
    public void getPerBusinessAChangeList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance().getAliService().listChangeBusinessAgent(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalPerBusinessABean>(context) {
                    @Override
                    public void onNextMethod(ApprovalPerBusinessABean approvalPerBusinessABean) {
                        mMvpView.getPerBusinessASuccess(approvalPerBusinessABean);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }
}
