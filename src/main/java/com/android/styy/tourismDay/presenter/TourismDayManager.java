/*
 * Holds one lazily created network service built against the tourism-day base URL with the default
 * build option. All tourism-day presenters obtain it through the synchronized getInstance, so the
 * service is built once and shared.
 */
package com.android.styy.tourismDay.presenter;

import com.android.styy.login.service.LoginService;
import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

/**
 * 文旅要闻
 */
public class TourismDayManager {

    private static TourismDayManager dataManager;

    LoginService loginService;


    /**
     * Synchronized so that concurrent first calls cannot create two managers.
     */
    public static synchronized TourismDayManager getInstance() {
        if (dataManager == null) {
            dataManager = new TourismDayManager();
        }
        return dataManager;
    }

    private TourismDayManager() {
        // The service interface is shared with login, but it is bound here to a different base
        // URL.
        loginService = NetWorkManager.getInstance().build(LoginService.class, LoginService.tourismDayUrl, NetDataBuildEnum.DEFAULT);
    }

    public LoginService getLoginService() {
        return loginService;
    }
}
