/*
 * Declares two view callbacks, one for a detail and one for a change detail, both carrying
 * ApprovalPerMarketResBean; Presenter declares nothing.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.base.library.mvp.MvpBaseView;

public interface IApprovalPerDetailContract {

    interface View extends MvpBaseView {

        void getPerDetailSuccess(ApprovalPerMarketResBean bean);

        void getPerChangeDetailSuccess(ApprovalPerMarketResBean bean);
    }

    interface Presenter {

    }

}
