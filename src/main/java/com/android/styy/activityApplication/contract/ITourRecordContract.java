/*
 * View-only contract: the Presenter is empty, and the View receives uploaded FileData together
 * with the attachment id string.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.FileData;
import com.base.library.mvp.MvpBaseView;

/**
 * 演出申请补录材料提交文件
 */
public interface ITourRecordContract {
    interface Presenter{
    }
    interface View extends MvpBaseView{
        //添加演出场次报备申明---上传文件
        void uploadSuccess(FileData data, String attachId);

    }
}
