/*
 * Declares view callbacks for a qualification list and for a company social-code string, while the
 * Presenter interface has no methods.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.QualificationBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IPerfectQualificationContract {

    interface View extends MvpBaseView {

        void getQualificationsSuccess(List<QualificationBean> data);

        void companySocialCodeSuccess(String data);
    }


    interface Presenter {
    }
}
