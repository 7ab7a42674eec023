/*
 * Single shared holder of a LoginService client pointed at LoginService.APPROVAL_LOGIN_HOST. The
 * client is built once by NetWorkManager with the DEFAULT option, and getInstance is synchronized
 * so two threads calling it first still share one instance.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class LoginApprovalNetDataManager {

    private static LoginApprovalNetDataManager dataManager;

    public static synchronized LoginApprovalNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new LoginApprovalNetDataManager();
        }
        return dataManager;
    }

    private LoginApprovalNetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.APPROVAL_LOGIN_HOST, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
