/*
 * Called once an operate-type check on form entries passes, so processing can continue.
 */
package com.android.styy.directreport.callback;

public interface DirectReportOperateCallback {

    void onOperateCheckSuccess();

}
