/*
 * Declares the callbacks a main-page view receives for the app config, the popup list and the CMS
 * pop image, and the one config request a presenter offers.
 */
package com.android.styy.main.contract;

import com.android.styy.main.model.AppConfig;
import com.android.styy.news.res.CmsPopImageBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

/**
 * 主布局页面的mvp定义接口
 */
public interface IMainContract {
    interface View extends MvpBaseView {
        void getAppConfigSuccess(AppConfig appConfig);
        void getAppPopupSuccess(List<AppConfig> records);
        void getCmsPopupSuccess(CmsPopImageBean cmsPopImageBean);
    }

    interface Presenter {
        void getAppConfig();
    }
}
