/*
 * Declares view callbacks for verifying a qualification, which takes a string, and for activating
 * one; the Presenter interface is empty.
 */
package com.android.styy.mine.contract;

import com.base.library.mvp.MvpBaseView;

public interface IVerifyQualificationContract {

    interface View extends MvpBaseView {

        void verifyQualificationSuccess(String data);

        void activeQualificationSuccess();
    }


    interface Presenter {
    }
}
