/*
 * MVP contract for claiming a venue with a property certificate. The Presenter fetches venue
 * details by org id and creates a claim record from a performance id and an uploaded file path.
 * The View gets AgentDetails and CreateRecord back. Model declares nothing.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.CreateRecord;
import com.base.library.mvp.MvpBaseView;

/**
 *  describe 添加演出场地==上传产权证明
 */
public interface IPerformancePlaceContract {
    interface Model{

    }
    interface Presenter{
        //上传产权证明 == 获取场地详情
        void getDetails(String orgId);
        //上传产权证明 == 生成认领记录
        void createRecord(String performanceId,String costFilePath);
    }
    interface View extends MvpBaseView {
        //上传产权证明 == 获取场地详情
        void getDetailsSuccess(AgentDetails data);
        //上传产权证明 == 生成认领记录
        void createSuccess(CreateRecord data);

    }
}
