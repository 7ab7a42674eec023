/*
 * MVP contract for professional staff records, the Professional items that ProfessionalAdapter
 * shows. The Presenter saves, edits, deletes and lists them, and the View receives a message for
 * each operation. uploadSuccess returns the file data together with an attachId string. list takes
 * a Context and a loading flag, and delete takes the isLook flag.
 */
package com.android.styy.qualificationBusiness.contract;

import android.content.Context;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 专业人员
 */
public interface IProfessional {

    interface View extends MvpBaseView {
        void uploadSuccess(FileData data, String attachId);

        void saveSuccess(String message);

        void editSuccess(String message);

        void delSuccess(String message);

        void listSuccess(Professional list);
    }

    interface Presenter {
        void save(Professional info);

        void edit(Professional info);

        void delete(Professional info, boolean isLook);

        void list(ReqWorkProgress req, Context context, boolean isShowLoading);
    }
}
