/*
 * Build constants that the Android build would generate. HOST is where every server the app
 * talks to lives; LaunchApp lets the system property styy.host replace it, so a run or a test
 * points the app at the stand-in server on this machine.
 */
package com.android.styy;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.android.styy";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ONLINE";
    public static final int VERSION_CODE = 112;
    public static final String VERSION_NAME = "1.9.12";
    public static final String IS_ONLINE = "ONLINE";
    public static final String HOST = "http://127.0.0.1:8080/";
}
