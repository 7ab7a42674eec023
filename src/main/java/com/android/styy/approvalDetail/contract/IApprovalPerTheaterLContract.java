/*
 * Declares one view callback delivering a TheaterInfo record; the Presenter interface declares no
 * methods.
 */
package com.android.styy.approvalDetail.contract;

import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.base.library.mvp.MvpBaseView;

public interface IApprovalPerTheaterLContract {

    interface View extends MvpBaseView{

        void getPerTheaterSuccess(TheaterInfo bean);

    }

    interface Presenter{

    }
}
