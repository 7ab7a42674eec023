/*
 * Lazily created singleton for tourism-system login calls; its LoginService client is built by
 * NetWorkManager against LoginService.TOURISM_SYS with the DEFAULT option. getInstance is
 * synchronized, so only one client is ever created, even under concurrent first use.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

/**
 * 文旅系统登录
 */
public class TourismSystemNetDataManager {

    private static TourismSystemNetDataManager dataManager;

    public static synchronized TourismSystemNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new TourismSystemNetDataManager();
        }
        return dataManager;
    }

    private TourismSystemNetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.TOURISM_SYS, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
