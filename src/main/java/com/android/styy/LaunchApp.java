/*
 * The Application. On create it sets up the utility library and BaseLibraryHelp with every host
 * URL, before any Retrofit interface reads them into its constants, and it tracks the activity
 * in front for the code that needs one outside a screen. initSDK starts push (the registration id
 * that login saves and settings show) once the user has agreed to the terms (LaunchActivity calls it).
 */
package com.android.styy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.base.library.common.BaseLibraryHelp;
import com.blankj.utilcode.util.Utils;

import cn.jpush.android.api.JPushInterface;

import java.lang.ref.WeakReference;

public class LaunchApp extends Application {

    public static LaunchApp myApplication;

    private WeakReference<Activity> curActivity;
    private boolean sdkReady;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        Utils.init(this);
        String host = System.getProperty("styy.host", BuildConfig.HOST);
        BaseLibraryHelp.getInstance().init(this)
                .withBaseHost(host)
                .setLoginUrl(host)
                .setLoginApproval(host)
                .setApprovalUrl(host)
                .setTravelAgencyUrl(host)
                .setTourismSystem(host)
                .setApprovalTravelEstablish(host)
                .setCulturalMarket(host)
                .setTourismDayUrl(host)
                .setWlScUrl(host)
                .setH5Url(host)
                .setFlavor(BuildConfig.FLAVOR);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                curActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                curActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (curActivity != null && curActivity.get() == activity) {
                    curActivity = null;
                }
            }
        });
    }

    public Activity getCurActivity() {
        return curActivity == null ? null : curActivity.get();
    }

    /**
     * Third-party set-up that needs the user's consent first; runs once.
     */
    public void initSDK() {
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
    }
}
