/*
 * Holds app-wide configuration in one lazily created shared instance: the Application context,
 * several URL strings and a flavor name. The setters return the same instance, so startup code can
 * chain init and the set/with calls, while other code reads the values through the getters. Only
 * getContext checks the configuration, and it throws if init was never called. The URL getters
 * simply return null for any value that was never set.
 */
package com.base.library.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class BaseLibraryHelp {
    private static final String TAG = "BaseLibraryHelp";
    private String mHostUrl; //域名
    private String loginUrl; //登录，认证地址
    private String loginApproval;
    private String approvalUrl; //认证地址
    private String travelAgencyUrl; //旅行社H5地址  name:服务介绍  index:首页
    private String tourismSystem;//旅行社H5地址  name:分销系统  index:首页
    private String approvalTravelEstablish; //审批中心
    private String culturalMarket;
    private String tourismDayUrl;  //全民运动低碳出行 说明页面

    private String mWlScUrl;
    private String h5Url;
    private String mFlavor;

    /**
     * Holds the Application rather than an Activity, which is why the static singleton field
     * suppresses the leak warning. It stays null until init runs.
     */
    private Application mContext;

    /**
     * volatile is required by the double-checked locking in getInstance, so that another thread
     * never sees a partly constructed instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BaseLibraryHelp singleton = null;

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private BaseLibraryHelp() {
    }

    public static BaseLibraryHelp getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (BaseLibraryHelp.class) {
                if (singleton == null) {
                    singleton = new BaseLibraryHelp();
                }
            }
        }
        return singleton;
    }


    /**
     * Replaces any earlier Application. It returns this for chaining, for example
     * getInstance().init(app).withBaseHost(host).
     */
    public BaseLibraryHelp init(final Application application) {
        mContext = application;
        return this;
    }

    public BaseLibraryHelp withBaseHost(String baseHost) {
        mHostUrl = baseHost;
        return this;
    }

    public BaseLibraryHelp setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
        return this;
    }

    public BaseLibraryHelp setLoginApproval(String loginApproval) {
        this.loginApproval = loginApproval;
        return this;
    }

    public BaseLibraryHelp setApprovalUrl(String approvalUrl) {
        this.approvalUrl = approvalUrl;
        return this;
    }

    public BaseLibraryHelp setTravelAgencyUrl(String travelAgencyUrl) {
        this.travelAgencyUrl = travelAgencyUrl;
        return this;
    }

    public String getTourismSystem() {
        return tourismSystem;
    }

    public BaseLibraryHelp setTourismSystem(String tourismSystem) {
        this.tourismSystem = tourismSystem;
        return this;
    }

    public BaseLibraryHelp setApprovalTravelEstablish(String approvalTravelEstablish) {
        this.approvalTravelEstablish = approvalTravelEstablish;
        return this;
    }

    public String getApprovalTravelEstablish() {
        return approvalTravelEstablish;
    }

    public String getCulturalMarket() {
        return culturalMarket;
    }

    public BaseLibraryHelp setCulturalMarket(String culturalMarket) {
        this.culturalMarket = culturalMarket;
        return this;
    }

    public String getH5Url() {
        return h5Url;
    }

    public BaseLibraryHelp setH5Url(String h5Url) {
        this.h5Url = h5Url;
        return this;
    }

    public String getTourismDayUrl() {
        return tourismDayUrl;
    }

    public BaseLibraryHelp setTourismDayUrl(String tourismDayUrl) {
        this.tourismDayUrl = tourismDayUrl;
        return this;
    }

    public BaseLibraryHelp setWlScUrl(String wlScUrl) {
        this.mWlScUrl = wlScUrl;
        return this;
    }

    public String getWlScUrl() {
        return mWlScUrl;
    }

    public BaseLibraryHelp setFlavor(String mFlavor) {
        this.mFlavor = mFlavor;
        return this;
    }

    public String getFlavor() {
        return mFlavor;
    }

    /**
     * Throws rather than returning null when init has not been called.
     */
    public Context getContext() {
        checkConfig();
        return mContext;
    }

    public String getHostUrl() {
        return mHostUrl;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLoginApproval() {
        return loginApproval;
    }

    public String getApprovalUrl() {
        return approvalUrl;
    }

    public String getTravelAgencyUrl() {
        return travelAgencyUrl;
    }

    public void checkConfig() {
        // Throws an Error, so a plain catch of Exception will not swallow a missing init.
        if (mContext == null)
            throw new ExceptionInInitializerError(" BaseLibraryHelp.init() 未初始化, application为空！");
    }

    public static boolean isDebug() {
        return true;
    }
}
