/*
 * The View receives the loaded list of LiveDataBean items through one callback, and Presenter
 * declares no methods.
 */
package com.android.styy.activityPush.contract;

import com.android.styy.activityPush.model.LiveDataBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ILivePushListContract {

    interface View extends MvpBaseView {
        void getLivePushListSuccess(List<LiveDataBean> list);
    }

    interface Presenter {

    }
}
