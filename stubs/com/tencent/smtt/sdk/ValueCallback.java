/* Stand-in for the Tencent X5 web view SDK (com.tencent.smtt.sdk.ValueCallback): receives a value later (script results, chosen files). */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
