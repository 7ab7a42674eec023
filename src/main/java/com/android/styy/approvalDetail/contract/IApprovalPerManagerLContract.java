/*
 * One view callback delivers a ManagerInfo, reusing the PerBusinessA contract's method name with a
 * different parameter type.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.base.library.mvp.MvpBaseView;

public interface IApprovalPerManagerLContract {

    interface View extends MvpBaseView{

        void getPerBusinessASuccess(ManagerInfo bean);

    }

    interface Presenter{

    }
}
