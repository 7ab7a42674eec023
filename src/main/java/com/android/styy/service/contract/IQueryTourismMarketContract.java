/*
 * Three tourism lookups (travel agencies, star-rated hotels and scenic spots) share one
 * ReqQueryTourismSubject request type. Each lookup has its own success callback, while all three
 * report failure through the single queryFail method.
 */
package com.android.styy.service.contract;

import com.android.styy.service.req.ReqQueryTourismSubject;
import com.android.styy.service.res.QueryScenicSpot;
import com.android.styy.service.res.QueryStarRatedHotels;
import com.android.styy.service.res.QueryTravelAgency;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IQueryTourismMarketContract {

    interface View extends MvpBaseView {

        void queryTravelAgencySuccess(List<QueryTravelAgency> list);

        void queryStarRatedHotelSuccess(List<QueryStarRatedHotels> list);

        void queryScenicSpotSuccess(List<QueryScenicSpot> list);

        /**
         * This is the failure path for all three queries, so the message alone does not tell the
         * view which query failed.
         */
        void queryFail(String msg);

    }

    interface Presenter {

        void queryTravelAgency(ReqQueryTourismSubject req);

        void queryStarRatedHotel(ReqQueryTourismSubject req);

        void queryScenicSpot(ReqQueryTourismSubject req);

    }

}
