/*
 * Fetches investor lists for an approval, in ordinary and change-application forms. Each method
 * sends the caller's ReqWorkProgress to the qualification service and composes the view's
 * bindToLife and RxUtils.toMainSchedulers. It then hands the InvestorInfo result to
 * getPerMInvestorListSuccess. Subscribers receive the context inherited from MvpBasePresenter.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalPerMActorContract;
import com.android.styy.approvalDetail.contract.IApprovalPerMInvestorContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * Description: 审批详情-出资者presenter
 */
public class ApprovalPerMInvestorPresenter extends MvpBasePresenter<IApprovalPerMInvestorContract.View> implements IApprovalPerMActorContract.Presenter {
    public ApprovalPerMInvestorPresenter(IApprovalPerMInvestorContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取列表
     */
    public void getPerMInvestorList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .listBusinessInvestor(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<InvestorInfo>(context) {
                    @Override
                    public void onNextMethod(InvestorInfo investorInfo) {
                        mMvpView.getPerMInvestorListSuccess(investorInfo);
                    }

                    // Nothing is done on failure, so the view keeps its previous state.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * Change variant that calls listChangeBusinessInvestor; its result type and callback match
     * getPerMInvestorList.
     */
    public void getPerMInvestorChangeList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance()
                .getAliService()
                .listChangeBusinessInvestor(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<InvestorInfo>(context) {
                    @Override
                    public void onNextMethod(InvestorInfo investorInfo) {
                        mMvpView.getPerMInvestorListSuccess(investorInfo);
                    }

                    // As in the ordinary list, a failure reaches the view as no callback at all.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }
}
