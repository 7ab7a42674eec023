/*
 * MVP contract for adding performance venues. The Presenter adds a place, fetches places for a
 * ReqPlace query and changes a session. The View gets the place list as PerformancesRes and plain
 * strings for add and update results.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqPlace;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.base.library.mvp.MvpBaseView;

public interface IAddPerformanceContract {
    interface Presenter {

        void AddPerformancePlace(ReqPerformances reqPerformances);

        void getPlaceList(ReqPlace reqPlace);

        void changeScreen(ReqPerformances reqPerformances);
    }

    interface View extends MvpBaseView {

        void getPlaceListSuccess(PerformancesRes data);


        void addSuccess(String data);

        void updateSuccess(String data);

    }
}
