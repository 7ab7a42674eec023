/*
 * Declares the view callbacks for one performance broker search result or a failure message; the
 * presenter interface declares no methods.
 */
package com.android.styy.service.contract;

import com.android.styy.service.model.PerformanceBrokerBean;
import com.base.library.mvp.MvpBaseView;

public interface IPerformanceBrokerContract {

    interface View extends MvpBaseView {

        void searchPerformanceSuccess(PerformanceBrokerBean performanceBrokerBean);

        void searchPerformanceFail(String msg);

    }

    interface Presenter {

    }

}
