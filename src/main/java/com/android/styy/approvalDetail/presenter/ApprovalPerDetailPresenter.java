/*
 * Loads performance-market approval details by record id in four variants: the base record, its
 * change, its cancellation and its continuation. Each method passes the id as given to its own
 * getter on the qualification service. It binds the call with the view's bindToLife, routes it
 * through RxUtils.toMainSchedulers and subscribes with a DialogResponseSubscriber that carries a
 * loading message. Only the change detail goes to getPerChangeDetailSuccess, while the base,
 * cancel and continue results all arrive at getPerDetailSuccess. No fail override is written here,
 * so failure handling is whatever DialogResponseSubscriber does by default.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalPerDetailContract;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * 审批详情presenter
 */
public class ApprovalPerDetailPresenter extends MvpBasePresenter<IApprovalPerDetailContract.View> implements IApprovalPerDetailContract.Presenter {
    public ApprovalPerDetailPresenter(IApprovalPerDetailContract.View mMvpView) {
        super(mMvpView);
    }

    public void getApprovalPerMarketDetail(String id) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .getApprovalPerMarketDetail(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ApprovalPerMarketResBean>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(ApprovalPerMarketResBean approvalPerMarketInfoResBean) {
                        mMvpView.getPerDetailSuccess(approvalPerMarketInfoResBean);
                    }
                });
    }

    /**
     * This is the only variant whose result goes to getPerChangeDetailSuccess, so the view
     * receives change records through a separate callback.
     */
    public void getApprovalPerMarketChangeDetail(String id) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .getApprovalPerMarketChangeDetail(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ApprovalPerMarketResBean>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(ApprovalPerMarketResBean approvalPerMarketInfoResBean) {
                        mMvpView.getPerChangeDetailSuccess(approvalPerMarketInfoResBean);
                    }
                });
    }

    /**
     * Cancellation detail uses its own endpoint but reports through getPerDetailSuccess, the same
     * callback as the base record.
     */
    public void getApprovalPerMarketCancelDetail(String id) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .getApprovalPerMarketCancelDetail(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ApprovalPerMarketResBean>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(ApprovalPerMarketResBean approvalPerMarketInfoResBean) {
                        mMvpView.getPerDetailSuccess(approvalPerMarketInfoResBean);
                    }
                });
    }

    /**
     * Continuation detail also reports through getPerDetailSuccess, so the view can tell it apart
     * from the base or cancel result only by which method it invoked.
     */
    public void getApprovalPerMarketContinueDetail(String id) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .getApprovalPerMarketContinueDetail(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ApprovalPerMarketResBean>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(ApprovalPerMarketResBean approvalPerMarketInfoResBean) {
                        mMvpView.getPerDetailSuccess(approvalPerMarketInfoResBean);
                    }
                });
    }
}
