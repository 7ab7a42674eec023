/*
 * Contract with a single view callback that delivers the safety inspection data; no presenter
 * interface is declared.
 */
package com.android.styy.news.contract;

import com.android.styy.news.res.SafetyCheckBean;
import com.base.library.mvp.MvpBaseView;

public interface INewsApprovalContract {
    interface View extends MvpBaseView{
        void getSafetyInspectionSuccess(SafetyCheckBean safetyCheckBean);
    }
}
