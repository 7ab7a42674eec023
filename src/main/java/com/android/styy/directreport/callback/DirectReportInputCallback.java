/*
 * Tells a listener that the input of one form entry has changed.
 */
package com.android.styy.directreport.callback;

import com.android.styy.directreport.bean.DirectInfoEntity;

public interface DirectReportInputCallback {

    void onInputChange(DirectInfoEntity directInfoEntity);

}
