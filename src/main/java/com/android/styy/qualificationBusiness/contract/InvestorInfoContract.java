/*
 * MVP contract for investor information. The Presenter adds, edits, deletes and lists InvestorInfo
 * records. Add and edit take a loading flag, delete takes the isLook flag, and list takes a
 * ReqWorkProgress with a Context and loading flag. The View receives a message for each change,
 * upload results, and the list as a single InvestorInfo.
 */
package com.android.styy.qualificationBusiness.contract;

import android.content.Context;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 投资人情况
 */
public interface InvestorInfoContract {

    interface View extends MvpBaseView {
        void uploadSuccess(FileData data);

        void addSuccess(String message);

        void editSuccess(String message);

        void delSuccess(String message);

        void getListSuccess(InvestorInfo bean);
    }

    interface Presenter {
        void add(InvestorInfo info, boolean isShowLoading);

        void edit(InvestorInfo info, boolean isShowLoading);

        void delete(InvestorInfo info, boolean isLook);

        void getList(ReqWorkProgress req, Context context, boolean isShowLoading);
    }
}
