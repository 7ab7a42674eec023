/*
 * Lazily creates one shared holder for the ActivityAliService client, built through NetWorkManager
 * against the host URL current at first use.
 */
package com.android.styy.activityApplication.service;

import com.base.library.common.BaseLibraryHelp;
import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class ActivityAliNetDataManager {

    private static ActivityAliNetDataManager dataManager;

    /**
     * synchronized keeps two threads from each building an instance on first access, and the base
     * URL is read only once, inside the constructor.
     */
    public synchronized static ActivityAliNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new ActivityAliNetDataManager();
        }
        return dataManager;
    }
    ActivityAliService aliService;

    private ActivityAliNetDataManager() {
        aliService = NetWorkManager.getInstance().build(ActivityAliService.class, BaseLibraryHelp.getInstance().getHostUrl(), NetDataBuildEnum.DEFAULT);
    }

    public ActivityAliService getAliService() {
        return aliService;
    }
}
