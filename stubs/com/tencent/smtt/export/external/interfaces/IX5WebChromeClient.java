/* Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.export.external.interfaces.IX5WebChromeClient): holds the full-screen video callback type. */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
