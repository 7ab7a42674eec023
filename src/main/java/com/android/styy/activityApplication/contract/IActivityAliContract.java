/*
 * MVP contract for the mainland activity base-info screen. The Presenter issues four requests:
 * person list, base-info submit, handler update and base-info reload. The View receives each
 * result through a typed success callback.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.request.ReqUpdateHandler;
import com.android.styy.activityApplication.response.Person;
import com.base.library.mvp.MvpBaseView;

/**
 *  describe 演出活动-内地登录
 */
public interface IActivityAliContract {
    interface Presenter{
        //获取经纪人||经办人列表，变更办理人
        void getPersonList(String businessId);
        //基本信息提交
        void baseInfoSubmit(String businessId, ReqBaseInfo reqBaseInfo);
        //更新办理人
        void updateHandler(ReqUpdateHandler reqUpdateHandler);
        //根据id获取基本信息
        void baseInfoUpdate(ReqBaseInfo id);
    }
    /**
     * getPersonList is one request, but two callbacks take a Person here, so the presenter
     * implementation chooses which one receives a given result.
     */
    interface View extends MvpBaseView {
        //获取经纪人||经办人列表，变更办理人成功
        void getAgentPersonListSuccess(Person data);
        //获取项目列表
        void getProjectPersonListSuccess(Person data);
        //保存基本信息成功
        void baseInfoSuccess(ReqBaseInfo data);
        //更新办理人成功
        void updateHandlerSuccess(Person data);
        //根据id获取基本信息
        void updateSuccess(ReqBaseInfo data);

    }
}
