/*
 * Defines the feed screen's MVP contract. The presenter fetches the normal news list, a pinned
 * list and a like request, and the view gets one success callback for each of these plus a shared
 * failure callback that carries a message.
 */
package com.android.styy.tourismDay.contract;

import com.android.styy.tourismDay.req.ReqGoods;
import com.android.styy.tourismDay.res.GoodsData;
import com.android.styy.tourismDay.res.TourismDayData;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ITourismDayContract {

    interface View extends MvpBaseView {
        void success(List<TourismDayData> data);

        void getTopListSuccess(List<TourismDayData> data);

        void goodsDataSuccess(GoodsData data);

        /**
         * Called by both list requests when they fail.
         */
        void fail(String msg);
    }

    interface Presenter {
        void getList(String type, int pageNum, int pageSize);

        void getTopList(String name, int typeId, String type, int pageNum, int pageSize);

        void goodsData(ReqGoods reqGoods);
    }
}
