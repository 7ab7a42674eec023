/*
 * MVP contract for main management personnel. The Presenter adds, edits, deletes and lists
 * ManagerInfo records, and each call takes an isShowLoading flag. The View gets a message for each
 * change, upload results, and the list result as a single ManagerInfo rather than a List. Listing
 * is driven by a ReqWorkProgress request.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 主要管理人员
 */
public interface IManagementInfoContract {

    interface View extends MvpBaseView {
        void uploadSuccess(FileData data);

        void addSuccess(String message);

        void editSuccess(String message);

        void delSuccess(String message);

        void listSuccess(ManagerInfo managerList);
    }

    interface Presenter {
        void addManagement(ManagerInfo info, boolean isShowLoading);

        void editManagement(ManagerInfo info, boolean isShowLoading);

        void delManagement(ManagerInfo info, boolean isShowLoading);

        void getManagementList(ReqWorkProgress req, boolean isShowLoading);
    }
}
