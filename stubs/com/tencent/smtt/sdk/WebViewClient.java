/* Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk.WebViewClient): page-loading callbacks of a WebView. */
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** true: the app handles url itself and the WebView does not load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
