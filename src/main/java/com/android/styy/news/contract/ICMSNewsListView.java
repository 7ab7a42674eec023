/*
 * View callbacks for a paged CMS news list: success delivers the page's records, and failure
 * carries no details.
 */
package com.android.styy.news.contract;

import com.android.styy.news.res.CmsContentBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ICMSNewsListView extends MvpBaseView {

    void getCmsNewsSuccess(List<CmsContentBean> newsList);

    void getCmsNewsFailed();

}
