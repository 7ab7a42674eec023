/*
 * Fetches manager lists for an approval, either ordinary or change-application. Both methods
 * forward ReqWorkProgress to the qualification service and chain bindToLife then
 * RxUtils.toMainSchedulers. They give the ManagerInfo to the view's getPerBusinessASuccess
 * callback. Unlike the broker, performer and investor list presenters, these subscribers are
 * created without a context argument.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalPerManagerLContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * Description: 审批详情-管理人员列表
 */
public class ApprovalPerManagerLPresenter extends MvpBasePresenter<IApprovalPerManagerLContract.View> {
    public ApprovalPerManagerLPresenter(IApprovalPerManagerLContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取管理人员列表
     */
    public void getManagerList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance().getAliService().listManagement(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ManagerInfo>() {
                    @Override
                    public void onNextMethod(ManagerInfo managerInfo) {
                        mMvpView.getPerBusinessASuccess(managerInfo);
                    }

                    // Failure is silent, and the view is not notified.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * Change counterpart using listChangeManagement; it delivers to the same
     * getPerBusinessASuccess callback.
     */
    public void getManagerChangeList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance().getAliService().listChangeManagement(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ManagerInfo>() {
                    @Override
                    public void onNextMethod(ManagerInfo managerInfo) {
                        mMvpView.getPerBusinessASuccess(managerInfo);
                    }

                    // No failure handling here either.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }
}
