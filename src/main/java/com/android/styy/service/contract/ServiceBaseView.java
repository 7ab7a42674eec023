/*
 * View callback that receives the safety inspection information as a SafetyCheckBean.
 */
package com.android.styy.service.contract;

import com.android.styy.news.res.SafetyCheckBean;
import com.base.library.mvp.MvpBaseView;

public interface ServiceBaseView extends MvpBaseView {

    void getSafetyInspectionSuccess(SafetyCheckBean bean);

}
