/*
 * Declares a single view callback that delivers an ApprovalPerBusinessABean; the paired Presenter
 * interface declares no methods.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.base.library.mvp.MvpBaseView;

public interface IApprovalPerBusinessAContract {

    interface View extends MvpBaseView{

        void getPerBusinessASuccess(ApprovalPerBusinessABean bean);

    }

    interface Presenter{

    }
}
