/*
 * Callbacks that the home presenter uses to hand results to the home screen. Each success method
 * receives the parsed payload, and each failure method takes no arguments.
 */
package com.android.styy.home.contract;

import com.android.styy.home.model.HomeBean;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.res.CmsContentBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IHomeContract {
    interface View extends MvpBaseView {
        void getHomeDataSuccess(HomeBean bean);
        void getVideoSuccess(List<TourismPromotionDay> list);

        /**
         * 项目推介信息
         */
        void getCmsChannelListSuccess(List<CmsChannelData> list);

        void getCmsChannelListFailed();

        /**
         * 文化和旅游新闻
         */
        void getCmsNewsSuccess(List<CmsContentBean> list);

        /**
         * Called both when the request fails and when the page response is null.
         */
        void getCmsNewsFailed();
    }
}
