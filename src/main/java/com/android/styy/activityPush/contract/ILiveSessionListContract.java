/*
 * The View receives the loaded list of LiveSessionBean items through one success callback, and
 * Presenter declares no methods.
 */
package com.android.styy.activityPush.contract;

import com.android.styy.activityPush.model.LiveSessionBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ILiveSessionListContract {
    interface View extends MvpBaseView {

        void getLiveSessionListSuccess(List<LiveSessionBean> sessionBeans);
    }

    interface Presenter {

    }
}
