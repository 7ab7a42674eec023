/*
 * Loads the processing history of one approval item by mainId and hands it to the view as a list
 * of ApprovalRecordBean. The request passes through the view's bindToLife and
 * RxUtils.toMainSchedulers before subscription. Both the success path and the failure path end in
 * getProcessRecordSuccess.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalRecordContract;
import com.android.styy.approvalDetail.model.ApprovalRecordBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalRecordPresenter extends MvpBasePresenter<IApprovalRecordContract.View> implements IApprovalRecordContract.Presenter {

    public ApprovalRecordPresenter(IApprovalRecordContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * Unlike ApprovalDetailPresenter, mainId is passed straight to getWorkRecordList rather than
     * wrapped in a map.
     */
    public void getApprovalRecordList(String mainId) {
        LoginNetDataManager.getInstance().getLoginService()
                .getWorkRecordList(mainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<ApprovalRecordBean>>() {
                    @Override
                    public void onNextMethod(List<ApprovalRecordBean> approvalRecordBeans) {
                        mMvpView.getProcessRecordSuccess(approvalRecordBeans);
                    }

                    // Because fail also calls getProcessRecordSuccess, the view is called on
                    // failure too, and it gets a non-null list from that path.
                    @Override
                    public void fail(String msg) {
                        // on failure, show an empty record list
                        mMvpView.getProcessRecordSuccess(new ArrayList<ApprovalRecordBean>());
                    }
                });
    }
}
