/*
 * Declares one view callback delivering an InvestorInfo record from the qualification module;
 * Presenter declares no methods.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.base.library.mvp.MvpBaseView;

public interface IApprovalPerMInvestorContract {

    interface View extends MvpBaseView{

        void getPerMInvestorListSuccess(InvestorInfo bean);

    }

    interface Presenter{

    }
}
