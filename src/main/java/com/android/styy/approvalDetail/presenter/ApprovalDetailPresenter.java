/*
 * Loads the detail of one approval item by its mainId, through one of two network services. Each
 * method wraps mainId in a one-entry map and calls a service method. It then composes the view's
 * bindToLife transformer and RxUtils.toMainSchedulers, in that order, and forwards the
 * ApprovalDetailResBean to a matching success callback on the view. The two methods share only the
 * view held by the base presenter and can be called in any order.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.approvalDetail.contract.IApprovalDetailContract;
import com.android.styy.approvalDetail.model.ApprovalDetailResBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class ApprovalDetailPresenter extends MvpBasePresenter<IApprovalDetailContract.View> implements IApprovalDetailContract.Presenter {


    public ApprovalDetailPresenter(IApprovalDetailContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * Sends a map like {"mainId": "123"} to the login service's getMyWorkInfo; on success the bean
     * goes to getApprovalDetailSuccess.
     */
    public void getApprovalDetail(String mainId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mainId", mainId);
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getMyWorkInfo(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalDetailResBean>() {
                    @Override
                    public void onNextMethod(ApprovalDetailResBean approvalDetailBean) {
                        mMvpView.getApprovalDetailSuccess(approvalDetailBean);
                    }

                    // The failure message is dropped, so the view receives no callback when this
                    // request fails.
                    @Override
                    public void fail(String msg) {
                    }
                });
    }

    /**
     * Same request shape as getApprovalDetail, but sent through ActivityAliNetDataManager's
     * getCommonInfo, and the result goes to getApprovalCommonDetailSuccess instead.
     */
    public void getApprovalCommonDetail(String mainId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mainId", mainId);
        ActivityAliNetDataManager.getInstance()
                .getAliService()
                .getCommonInfo(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ApprovalDetailResBean>() {
                    @Override
                    public void onNextMethod(ApprovalDetailResBean approvalDetailResBean) {
                        mMvpView.getApprovalCommonDetailSuccess(approvalDetailResBean);
                    }

                    // As above, a failed request produces no view callback.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }
}
