/*
 * Hands a loaded DirectYearBean to the caller when the request succeeds.
 */
package com.android.styy.directreport.callback;

import com.android.styy.directreport.bean.DirectYearBean;

public interface DirectYearCallBack {
    void getDirectYearSuccess(DirectYearBean directYearBean);
}
