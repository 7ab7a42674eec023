/*
 * Pairs a map view with its presenter. The presenter requests three kinds of places for a
 * ReqMapAddress, and each result list comes back through the matching success callback on the
 * view.
 */
package com.android.styy.map.contract;

import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.map.model.ReqMapAddress;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IMapContract {
    interface View extends MvpBaseView {
        /**
         * 获取演出场馆成功
         */
        void getShowPlaceSuccess(List<PerformanceVenueInfo> list);

        /**
         * 获取酒店信息成功
         */
        void getHotelSuccess(List<PerformanceVenueInfo> list);

        /**
         * 获取旅行社信息成功
         */
        void getTravelSuccess(List<PerformanceVenueInfo> list);

    }

    interface Presenter {
        /**
         * This is the only request that also takes a title string alongside the address.
         */
        void getShowPlace(ReqMapAddress address, String title);

        void getHotel(ReqMapAddress address);

        void getTravel(ReqMapAddress address);

    }
}
