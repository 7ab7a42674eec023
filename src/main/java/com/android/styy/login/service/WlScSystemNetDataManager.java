/*
 * Lazily created singleton holding a LoginService client bound to LoginService.WLSC_GOV_URL.
 * NetWorkManager builds the client once with the DEFAULT option, and the synchronized getInstance
 * returns the same holder to all callers, including concurrent first ones.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class WlScSystemNetDataManager {

    private static WlScSystemNetDataManager dataManager;

    public static synchronized WlScSystemNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new WlScSystemNetDataManager();
        }
        return dataManager;
    }

    private WlScSystemNetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.WLSC_GOV_URL, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
