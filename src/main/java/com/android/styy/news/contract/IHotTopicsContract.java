/*
 * Contract for the hot topics screen. The view gets either the topic list or a failure message,
 * and Presenter declares no methods.
 */
package com.android.styy.news.contract;

import com.android.styy.news.res.HotTopicsData;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IHotTopicsContract {
    interface View extends MvpBaseView {
        void getHotTopicListSuccess(List<HotTopicsData> list);

        void getHotTopicListFailed(String msg);
    }

    interface Presenter {}
}
