package com.android.styy.activityApplication.contract;

import com.android.styy.activityApplication.request.ReqEmployeeList;
import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.FindPerformers;
import com.base.library.mvp.MvpBaseView;

/**
 * describe 查找演出人员
 */
public interface IFindPerformersContract {
    interface Presenter {

        //        查找演出人员
        void findPerformers(String keyWord);

        //        获取前台的员工
        void getEmployee(ReqEmployeeList reqEmployeeList);
    }

    interface View extends MvpBaseView {
        void getEmployeeSuccess(Employee data);

        void findPerformersSuccess(FindPerformers data);

        /**
         * Called after a file upload finishes, with the attachId the upload was started with.
         */
        void uploadSuccess(FileData data, String attachId);

    }
}
