/*
 * MVP contract whose view receives the report list as a raw JSON string.
 */
package com.android.styy.directreport.contract;

import com.base.library.mvp.MvpBaseView;

public interface IDirectReportListContract {

    interface View extends MvpBaseView {

        void getReportListSuccess(String jsonData);

    }

    interface Presenter {

    }
}
