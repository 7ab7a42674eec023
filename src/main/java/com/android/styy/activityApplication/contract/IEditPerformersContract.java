/*
 * MVP contract for editing performers. The Presenter deletes by a list of ids, loads participants
 * for a message using two int selectors, adds or updates performers with or without files, and
 * saves a personnel change. The View hears back with a boolean delete result, the Performers list,
 * a failure string or an add-result string.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.Performers;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

/**
 * describe 编辑演出人员
 */
public interface IEditPerformersContract {
    interface Presenter {
        //删除演员
        void delPerformers(List<String> id);

        //        获取经纪人和前台的演员
        void getParticipantsList(String messageId, int type, int isMain);

        //        添加或修改经纪人的演员
        void addPerformers(ReqPerformers reqPerformers);

//        添加或修改前台的演员

        void addPerformersAndFile(ReqPerformers performers);

        void savePeopleChange(ReqPerformers reqPerformers);
    }

    interface View extends MvpBaseView {

        //删除演员成功
        void delPerformersSuccess(boolean data);

        //获取经纪人演员列表
        void getParticipantsSuccess(Performers data);

        void getListFail(String data);

        //添加演员成功
        void addPerformersSuccess(String data);

    }
}
