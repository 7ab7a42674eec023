/*
 * Declares one view callback delivering a Professional record from the qualification module;
 * Presenter declares no methods.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.qualificationBusiness.model.Professional;
import com.base.library.mvp.MvpBaseView;

public interface IApprovalPerMActorContract {

    interface View extends MvpBaseView{
        void getPerMActorListSuccess(Professional bean);

    }

    interface Presenter{

    }
}
