/*
 * View callback that receives a page title and the TravelAgency result of the travel agency system
 * login.
 */
package com.android.styy.login.contract;

import com.android.styy.login.response.TravelAgency;
import com.base.library.mvp.MvpBaseView;

public interface IAgencyMainContract {

    interface View extends MvpBaseView {
        /**
         * 跳转到旅行社信息管理系统成功
         */
        void travelLoginSuccess(String title,TravelAgency travelAgency);

    }

}
