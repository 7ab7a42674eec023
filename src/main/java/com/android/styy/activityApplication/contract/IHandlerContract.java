/*
 * MVP contract for changing the handler. The Presenter lists persons by message id and loads base
 * info by id. The View gets the Person list, a failure string or the ReqBaseInfo record.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.response.Person;
import com.base.library.mvp.MvpBaseView;

public interface IHandlerContract {
    interface Presenter{
        //变更办理人
        void getList(String messageId);
        //获取经纪人||经办人列表，变更办理人
        void getBaseInfo(String id);
    }
    interface View extends MvpBaseView{
        void getListSuccess(Person data);
        void getListFail(String data);
        void success(ReqBaseInfo data);
    }
}
