/*
 * Background start-up work that LaunchActivity queues once the launch flow runs: it prepares the
 * X5 web core off the main thread, so the first web page does not wait for it.
 */
package com.android.styy.launch;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.tencent.smtt.sdk.QbSdk;

public class APPInitService extends JobIntentService {

    private static final int JOB_ID = 0x1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, APPInitService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        QbSdk.initX5Environment(getApplicationContext(), null);
    }
}
