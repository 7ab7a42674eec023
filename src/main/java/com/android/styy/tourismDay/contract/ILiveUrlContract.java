/*
 * Pairs a view callback that receives the app configuration list with a presenter request that
 * fetches it.
 */
package com.android.styy.tourismDay.contract;

import com.android.styy.main.model.AppConfig;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ILiveUrlContract {

    interface View extends MvpBaseView {
        void getUrlSuccess(List<AppConfig> apps);
    }

    interface Presenter {
        void getLiveUrl();
    }
}
