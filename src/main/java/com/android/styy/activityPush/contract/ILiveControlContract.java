/*
 * Declares two parameterless success callbacks, startLiveSuccess and endLiveSuccess, on the View;
 * Presenter declares no methods.
 */
package com.android.styy.activityPush.contract;

import com.base.library.mvp.MvpBaseView;

public interface ILiveControlContract {
    interface View extends MvpBaseView {
        void startLiveSuccess();

        void endLiveSuccess();
    }

    interface Presenter {

    }
}
