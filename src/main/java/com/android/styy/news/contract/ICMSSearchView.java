/*
 * View callbacks for a CMS news search. Success delivers the records, and failure is a bare signal
 * with no message.
 */
package com.android.styy.news.contract;

import com.android.styy.news.res.CmsContentBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ICMSSearchView extends MvpBaseView {

    void getCmsNewsSuccess(List<CmsContentBean> newsList);

    void getCmsNewsFailed();

}
