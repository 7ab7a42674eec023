/*
 * Declares the empty View and Presenter roles that pair the liveness screen with its presenter.
 */
package com.android.styy.LiveDetection.contract;

import com.base.library.mvp.MvpBaseView;

public interface ILiveDetectionContract {
    interface View extends MvpBaseView {


    }

    interface Presenter{


    }
}
