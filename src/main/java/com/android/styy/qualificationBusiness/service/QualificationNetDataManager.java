/*
 * Lazily created singleton that builds one QualificationService through NetWorkManager and hands
 * it out through getInstance().getAliService().
 */
package com.android.styy.qualificationBusiness.service;

import com.base.library.common.BaseLibraryHelp;
import com.base.library.net.NetDataBuildEnum;
import com.base.library.net.NetWorkManager;

public class QualificationNetDataManager {
    private static QualificationNetDataManager dataManager;

    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static QualificationNetDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new QualificationNetDataManager();
        }
        return dataManager;
    }

    QualificationService aliService;

    private QualificationNetDataManager() {
        // The host URL is read only once, when the singleton is first created.
        aliService = NetWorkManager.getInstance().build(QualificationService.class,
                BaseLibraryHelp.getInstance().getHostUrl(), NetDataBuildEnum.DEFAULT);
    }

    public QualificationService getAliService() {
        return aliService;
    }
}
