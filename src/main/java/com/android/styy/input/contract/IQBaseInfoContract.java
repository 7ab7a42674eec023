/*
 * MVP view contract: the view is told when company base info has loaded and when a file upload has
 * succeeded.
 */
package com.android.styy.input.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.base.library.mvp.MvpBaseView;

public interface IQBaseInfoContract {

    interface View extends MvpBaseView {

        //获取公司基础信息成功
        void getCompanyInfoSuccess(CompanyInfo companyInfo);

        //上传成功
        void uploadSuccess(FileData data);

    }

}
