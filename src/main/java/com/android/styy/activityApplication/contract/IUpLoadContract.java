package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.FileData;
import com.base.library.mvp.MvpBaseView;

/**
 * 上传附件的接口
 */
public interface IUpLoadContract {


    /**
     * View side of the upload contract; the presenter calls uploadSuccess once a file upload has
     * returned its data.
     */
    interface View extends MvpBaseView {

        /**
         * 上传成功
         *
         * @param fileData 上传后的文件信息
         */
        default void uploadSuccess(FileData fileData) {
        }

        /**
         * 上传成功, with the attachId the upload was started with; by default it is dropped.
         */
        default void uploadSuccess(FileData fileData, String attachId) {
            uploadSuccess(fileData);
        }

    }

}
