/*
 * Lazily created singleton whose LoginService client talks to LoginService.TRAVEL_AGENCY_HOST. The
 * client is built once in the private constructor with the DEFAULT option, and the synchronized
 * getInstance guarantees every caller shares that one instance.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class TravelAgencyNetDataManager {

    private static TravelAgencyNetDataManager dataManager;

    public static synchronized TravelAgencyNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new TravelAgencyNetDataManager();
        }
        return dataManager;
    }

    private TravelAgencyNetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.TRAVEL_AGENCY_HOST, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
