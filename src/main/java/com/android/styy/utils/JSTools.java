/*
 * Base of the JavaScript bridges that the H5 screens register as "java": keeps the activity and
 * the WebView, and calls a function of the page (window.NAME()) on the UI thread.
 */
package com.android.styy.utils;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

public class JSTools {

    protected final WeakReference<Activity> activityRef;
    protected final WebView webView;

    public JSTools(Activity activity, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.webView = webView;
    }

    /** Calls the page's global function of that name, with no arguments. */
    protected void invokeJs(final String method) {
        if (webView == null) {
            return;
        }
        final String js = "javascript:if(window." + method + "){window." + method + "();}";
        webView.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                webView.loadUrl(js);
            }
        });
    }
}
