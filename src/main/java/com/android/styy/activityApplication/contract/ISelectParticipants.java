/*
 * MVP contract for picking performers for a program. The Presenter searches with ReqSearch and
 * saves the chosen artIds against a contentId, either as a regular save or as a personnel change.
 * The View gets the SelectParticipants result or a save notice with no arguments.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqSearch;
import com.android.styy.activityApplication.response.SelectParticipants;
import com.base.library.mvp.MvpBaseView;

public interface ISelectParticipants {
    interface Presenter {
//        选择演员
        void selectParticipants(ReqSearch bean);

//        保存演员信息  节目信息复选框
        void saveParticipants(String contentId, String artIds);

        void savePeopleChange(String contentId,String artIds);
    }

    interface View extends MvpBaseView {
        //选择演员成功
        void selectParticipantsSuccess(SelectParticipants data);

        void saveParticipantsSuccess();
    }
}
