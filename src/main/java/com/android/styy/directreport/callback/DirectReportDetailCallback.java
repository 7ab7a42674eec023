/*
 * Receives a form's collected values, flagged as save or submit and as success or failure.
 */
package com.android.styy.directreport.callback;

import java.util.Map;

public interface DirectReportDetailCallback {

    void onReportDetailResult(Map<String, Object> resultMap, boolean isSave, boolean isSuccess);
}
