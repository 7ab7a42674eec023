/*
 * The View receives the LiveSessionBean produced when a session is created, and Presenter declares
 * no methods.
 */
package com.android.styy.activityPush.contract;

import com.android.styy.activityPush.model.LiveSessionBean;
import com.base.library.mvp.MvpBaseView;

public interface ILiveCreateContract {

    interface View extends MvpBaseView {
        void createLiveSuccess(LiveSessionBean liveSessionBean);
    }

    interface Presenter {

    }

}
