/*
 * View callbacks for loading the CMS channel list. The failure callback carries no message.
 */
package com.android.styy.news.contract;

import com.android.styy.news.res.CmsChannelData;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ICMSNewsView extends MvpBaseView {

    void getCmsChannelListSuccess(List<CmsChannelData> cmsChannelDataList);

    void getCmsChannelListFailed();

}
