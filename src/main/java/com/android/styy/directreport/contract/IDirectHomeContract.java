/*
 * MVP contract for the home screen. The view gets the company info and learns whether the quarter
 * query came back empty. The presenter declares nothing.
 */
package com.android.styy.directreport.contract;

import com.android.styy.directreport.bean.DirectCompanyBean;
import com.base.library.mvp.MvpBaseView;

public interface IDirectHomeContract {

    interface View extends MvpBaseView {
        void getHomeInfoSuccess(DirectCompanyBean directCompanyBean);

        void getDirectQuarterSuccess(boolean isEmpty);
    }

    interface Presenter {

    }
}
