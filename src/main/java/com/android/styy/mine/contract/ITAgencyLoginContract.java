/*
 * Declares argument-free view callbacks for scan, PC login and login cancellation.
 */
package com.android.styy.mine.contract;

import com.base.library.mvp.MvpBaseView;

public interface ITAgencyLoginContract {

    interface View extends MvpBaseView {

        void scanSuccess();

        void loginPcSuccess();

        void cancelLoginSuccess();

    }
}
