/*
 * Lazily created singleton whose LoginService client targets LoginService.H5_Url. The client is
 * built once in the private constructor, and the synchronized getInstance keeps concurrent first
 * calls from building it twice.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class H5NetDataManager {

    private static H5NetDataManager dataManager;

    public static synchronized H5NetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new H5NetDataManager();
        }
        return dataManager;
    }

    private H5NetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.H5_Url, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
