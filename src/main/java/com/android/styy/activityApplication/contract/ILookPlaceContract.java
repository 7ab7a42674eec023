/*
 * Paged read-only contract for venues with one request by message id and page. The PerformancesRes
 * result goes either to success or to successFront.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.PerformancesRes;
import com.base.library.mvp.MvpBaseView;

public interface ILookPlaceContract {
    interface Presenter{
        void getPlaceList(String messageId,int pageNum,int pageSize);
    }

    interface View extends MvpBaseView{
        void success(PerformancesRes data);

        void successFront(PerformancesRes data);

    }
}
