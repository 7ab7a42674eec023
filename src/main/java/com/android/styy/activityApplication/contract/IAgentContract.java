/*
 * MVP contract for adding, editing or viewing an agent or handler. The Presenter loads a Person
 * list by agent type, saves a ReqAddAgent and fetches AgentDetails by agent id. The View receives
 * those results or a failure string.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqAddAgent;
import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.base.library.mvp.MvpBaseView;

/**
 *  describe 添加经纪人||添加经办人||经纪人查看
 */
public interface IAgentContract {
    interface Model{

    }
    interface Presenter{
        //新增或修改项目，查页面展示
        void getList(String agentType);
        //保存修改
        void add(ReqAddAgent reqAddAgent);
        //查看修改，获取详情页面
        void getDetails(String agentId);
    }
    /**
     * uploadSuccess has no counterpart among the Presenter requests declared above, so the upload
     * result arrives here from outside those three requests.
     */
    interface View extends MvpBaseView {
        //新增或修改项目，获取列表
        void getListSuccess(Person data);
        void getListFail(String data);
        //获取经办人/经纪人详情
        void getDetailsSuccess(AgentDetails data);
        //保存修改成功
        void addSuccess(String data);
        //三证合一 上传
        void uploadSuccess(FileData data);
    }
}
