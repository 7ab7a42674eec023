/*
 * Declares the view callback that receives an approval form's review records as a List of
 * ApprovalRecordBean; Presenter declares nothing.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.approvalDetail.model.ApprovalRecordBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

/**
 * 审批单 详情-审核记录
 */
public interface IApprovalRecordContract {

    interface View extends MvpBaseView {
        //审批单-审核记录
        void getProcessRecordSuccess(List<ApprovalRecordBean> bean);

    }

    interface Presenter {

    }
}
