/*
 * MVP contract for the performance booking agent screen. The Presenter saves, deletes and lists
 * ReqBookingAgent data and reports back through the View's success callbacks, which also cover
 * file uploads. delete takes the record id, the isLook flag and the request being edited.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 演出居间人
 */
public interface IBookingAgent {

    interface View extends MvpBaseView {
        void uploadSuccess(FileData data);

        void saveSuccess(String message);

        void delSuccess(String msg);

        void listSuccess(ReqBookingAgent bean);
    }

    interface Presenter {
        void save(ReqBookingAgent req);

        void delete(String id, boolean isLook, ReqBookingAgent req);

        void list(ReqWorkProgress req, boolean isShowLoading);
    }
}
