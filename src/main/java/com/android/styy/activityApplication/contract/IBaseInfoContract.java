/*
 * MVP contract for the base-information screen. The Presenter updates the planned show date, lists
 * approval numbers for an id and loads the details record. The View gets back a string, a List of
 * ApprovalNum and a ResBaseInfoDetails.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.request.ReqChangeShowDate;
import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.ResBaseInfoDetails;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

/**
 * describe 基本信息
 */
public interface IBaseInfoContract {
    interface Presenter{
        //更新拟演出日期
        void changeShowDate(ReqChangeShowDate bean);
        //获取演出许可证编号
        void getApprovalNumList(String id);
        //演出详情
        void baseInfoDetails(String id);
    }
    /**
     * updateSuccess and uploadSuccess have no matching request among this contract's Presenter
     * methods.
     */
    interface View extends MvpBaseView{
        //更新拟演出日期及地区
        void changeShowDateSuccess(String data);
        //演出许可证编号
        void getApprovalNumSuccess(List<ApprovalNum> data);
        void updateSuccess(ReqBaseInfo data);
        void uploadSuccess(FileData data);
        //演出详情
        void detailsSuccess(ResBaseInfoDetails data);
    }
}
