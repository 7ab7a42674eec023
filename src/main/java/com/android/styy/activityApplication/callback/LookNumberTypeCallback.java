/*
 * Listener that reports a chosen number-type string together with the ReqBaseInfo it applies to.
 */
package com.android.styy.activityApplication.callback;

import com.android.styy.activityApplication.request.ReqBaseInfo;

public interface LookNumberTypeCallback {
    void onNumberType(String numberType, ReqBaseInfo reqBaseInfo);
}
