/*
 * MVP contract for editing program content. The Presenter queries, updates, saves and batch-saves
 * content, and uploads files. The View receives a ContentInfo list, string results, the uploaded
 * FileData and a batch-save notice with no arguments.
 */
package com.android.styy.activityApplication.contract;

import android.content.Context;

import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.base.library.mvp.MvpBaseView;

public interface IContentInfoContract {
    /**
     * uploadFile is the only request that needs a Context. batchSaveContent takes all ids in one
     * String rather than a list.
     */
    interface Presenter{
        //岗位全员反选，添加节目
        void getContentList(ReqContentInfo bean);
        //保存修改
        void updateContent(ReqContentInfo bean);
        //保存新增
        void saveContent(ReqContentInfo bean);
        //上传文件
        void uploadFile(String businessId, String fileType,Context context);
        //批量保存节目信息
        void batchSaveContent(String ids,String messageId);
    }
    /**
     * deleteSuccess has no delete request among this contract's Presenter methods.
     */
    interface View extends MvpBaseView{
        //岗位全员反选，添加节目
        void contentListSuccess(ContentInfo data);
        //保存修改
        void saveContentSuccess(String data);
        //上传文件
        void uploadFileSuccess(FileData data);
        //删除表格
        void deleteSuccess(String data);
        //批量保存节目信息
        void batchSaveContentSuccess();
    }
}
