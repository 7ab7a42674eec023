/*
 * Lazily created singleton exposing a LoginService client built for LoginService.HOST. The
 * synchronized getInstance keeps the client to one per process, and getLoginService hands that
 * same object to every caller.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class LoginNetDataManager {

    private static LoginNetDataManager dataManager;

    public static synchronized LoginNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new LoginNetDataManager();
        }
        return dataManager;
    }

    private LoginNetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.HOST, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
