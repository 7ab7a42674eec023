/*
 * MVP contract for the show-session list. The Presenter submits changes, submits by business id,
 * loads sessions (which needs a Context), changes a session and deletes one by id. The View gets
 * string results for change, delete and submit, plus two list callbacks.
 */
package com.android.styy.activityApplication.contract;

import android.content.Context;

import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqShowTimesList;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.base.library.mvp.MvpBaseView;

public interface IPerformancesListContract {
    interface Presenter {
        //新增保存和修改保存使用此接口
        public void changeSubmit(String data, String data2);

        void submit(String businessId);

        void getList(ReqShowTimesList reqShowTimesList,Context context);

        //节目申请与通知，更变演出场次报备申明
        void changeScreen(ReqPerformances reqPerformances);

        //日程报备，删除已报备场次
        void delData(String showTimeId);
    }

    interface View extends MvpBaseView {
        void changeSubmitSuccess(String data);

        void delDataSuccess(String data);

        void submitSuccess(String data);

        /**
         * getListSuccess and getListSecondSuccess carry the same PerformancesRes type, while the
         * Presenter declares only one list request.
         */
        void getListSuccess(PerformancesRes data);

        void getListSecondSuccess(PerformancesRes data);

    }
}
