/*
 * MVP contract for a paged venue lookup. getList takes a filter plus a page number and page size.
 * The View receives either the FindPerformanceData page or a failure string. The Model interface
 * declares nothing.
 */
package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqPerformanceData;
import com.android.styy.activityApplication.response.FindPerformanceData;
import com.base.library.mvp.MvpBaseView;

/**
 *  describe 添加权限场地
 */
public interface IAddPerformancePlaceContract {
    interface Model{

    }
    interface Presenter{
        void getList(ReqPerformanceData reqPerformanceData, int pageNum, int pageSize);

    }
    interface View extends MvpBaseView{
        //获取专场场地列表，用于添加获取场地
        void getListSuccess(FindPerformanceData data);
        void getListFail(String data);

        //判断更变事项内容是否已提交或驳回
        void isExitChange(String data);
    }
}
