/*
 * Declares the view callbacks for an approval-form detail screen, each receiving an
 * ApprovalDetailResBean; the Presenter interface declares no methods.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.approvalDetail.model.ApprovalDetailResBean;
import com.base.library.mvp.MvpBaseView;

/**
 * 审批单 详情
 */
public interface IApprovalDetailContract {

    interface View extends MvpBaseView {
        //审批单详情
        void getApprovalDetailSuccess(ApprovalDetailResBean bean);

        void getApprovalCommonDetailSuccess(ApprovalDetailResBean bean);
    }

    interface Presenter {

    }
}
