/* Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): there is no crash-report service
 * here; caught exceptions are written to the log. */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "caught exception", thr);
    }
}
