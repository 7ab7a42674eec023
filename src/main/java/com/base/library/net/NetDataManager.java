/*
 * Lazily created, process-wide holder of the UserService client, which NetWorkManager builds once
 * against UserService.HOST in DEFAULT mode.
 */
package com.base.library.net;

import com.base.library.net.service.UserService;

public class NetDataManager {

    private static NetDataManager dataManager;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized NetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new NetDataManager();
        }
        return dataManager;
    }

    UserService mUserService;

    private NetDataManager() {
        if (mUserService == null) {
            mUserService = NetWorkManager.getInstance().build(UserService.class, UserService.HOST,  NetDataBuildEnum.DEFAULT);
        }
    }


    public UserService getUserService(){
        return  mUserService;
    }


}
