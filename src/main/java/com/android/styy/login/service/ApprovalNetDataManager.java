/*
 * Lazily created singleton holding a LoginService client built by NetWorkManager against
 * LoginService.APPROVAL_HOST with the DEFAULT build option. getInstance is synchronized, so
 * concurrent first calls create only one instance, and callers reach the client through
 * getLoginService.
 */
package com.android.styy.login.service;

import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class ApprovalNetDataManager {

    private static ApprovalNetDataManager dataManager;

    public static synchronized ApprovalNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new ApprovalNetDataManager();
        }
        return dataManager;
    }

    private ApprovalNetDataManager() {
        loginService = NetWorkManager.getInstance().build(LoginService.class,
                LoginService.APPROVAL_HOST, NetDataBuildEnum.DEFAULT);
    }

    LoginService loginService;

    public LoginService getLoginService() {
        return loginService;
    }
}
