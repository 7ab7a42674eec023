/* Stand-in for the X5 SDK's QbSdk: the entry that prepares the X5 web core. Here no X5 core can be downloaded,
 * so the web views run on the system WebView and the callback hears that X5 is not in use. */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
