/*
 * Contract for the base info screen: the view receives the saved record from
 * OnlinePerBaseInfoPresenter through saveNetLiveSuccess; the presenter interface declares nothing.
 */
package com.android.styy.onlinePerformance.contract;

import com.android.styy.onlinePerformance.model.SaveOnlinePerBaseData;
import com.base.library.mvp.MvpBaseView;

/**
 * <p>
 * description：基本信息
 * </p>
 */
public interface IOnlinePerBaseInfoContract {
    interface View extends MvpBaseView {
        void saveNetLiveSuccess(SaveOnlinePerBaseData object);

        void saveNetLiveBaseInfo();
    }

    interface Presenter {

    }
}
