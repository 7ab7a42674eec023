/*
 * MVP contract for venue records. The Presenter adds, edits, deletes and lists TheaterInfo
 * entries; add, edit and list take an isShowLoading flag. The View receives a message for each
 * operation, file upload results, and the list as a single TheaterInfo. delManagement takes the
 * record id, the isLook flag and the entry being edited.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 场所信息
 */
public interface ITheaterInfoContract {
    interface View extends MvpBaseView {
        void uploadSuccess(FileData data);

        void addSuccess(String message);

        void editSuccess(String message);

        void delSuccess(String msg);

        void listSuccess(TheaterInfo bean);
    }

    interface Presenter {
        void addManagement(TheaterInfo info, boolean isShowLoading);

        void editManagement(TheaterInfo info, boolean isShowLoading);

        void delManagement(String id, boolean isLook, TheaterInfo info);

        void getManagementList(ReqWorkProgress req, boolean isShowLoading);
    }
}
