/*
 * Lazily creates one shared holder for a LoginService that is built against the
 * LoginService.Cultural_Market base with the DEFAULT build option.
 */
package com.android.styy.service.net;

import com.android.styy.login.service.LoginService;
import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class CulturalMarketNetDataManager {

    private static CulturalMarketNetDataManager dataManager;
    LoginService loginService;

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns the cached one.
     */
    public static synchronized CulturalMarketNetDataManager getInstance(){
        if (dataManager == null) {
            dataManager = new CulturalMarketNetDataManager();
        }
        return dataManager;
    }

    private CulturalMarketNetDataManager(){
        loginService = NetWorkManager.getInstance().build(
                LoginService.class,LoginService.Cultural_Market, NetDataBuildEnum.DEFAULT);
    }

    public LoginService getLoginService() {
        return loginService;
    }
}
