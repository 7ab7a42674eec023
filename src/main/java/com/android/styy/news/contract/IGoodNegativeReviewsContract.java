/*
 * Contract for the good/negative review screen. The view receives either the topic list or an
 * error message; the Presenter interface declares no methods.
 */
package com.android.styy.news.contract;

import com.android.styy.news.res.SecondsHotTopicsData;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IGoodNegativeReviewsContract {
    interface View extends MvpBaseView {
        void getHotTopicListSuccess(List<SecondsHotTopicsData> list);

        void getHotTopicListFailed(String msg);
    }

    interface Presenter {}
}
