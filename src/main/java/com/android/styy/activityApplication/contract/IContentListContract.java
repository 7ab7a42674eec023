/*
 * MVP contract for the content list. The Presenter queries with a ReqContentInfo and deletes with
 * a ReqDelContent. The View gets the ContentInfo result, a failure string or a delete confirmation
 * string.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.request.ReqDelContent;
import com.android.styy.activityApplication.response.ContentInfo;
import com.base.library.mvp.MvpBaseView;

public interface IContentListContract {
    interface Presenter{
        //查询节目信息
        void getContentList(ReqContentInfo bean);
        //经纪人删除节目
        void delContentInfo(ReqDelContent bean);
    }
    interface View extends MvpBaseView{
        //显示保存内容信息
        void contentListSuccess(ContentInfo data);
        //查询节目信息出错
        void getListFail(String data);
        //经纪人删除节目成功
        void delContentInfoSuccess(String s);
    }
}
