/*
 * Read-only MVP contract with one request by message id. The View receives the ReqBaseInfo record
 * and, through a separate callback, an agent Person list.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.response.Person;
import com.base.library.mvp.MvpBaseView;

/**
 * describe 基本信息
 */
public interface ILookBaseInfoContract {
    interface Presenter{
        void getBaseInfo(String messageId);
    }
    interface View extends MvpBaseView{
        void success(ReqBaseInfo data);
        void getAgentPersonListSuccess(Person data);
    }
}
