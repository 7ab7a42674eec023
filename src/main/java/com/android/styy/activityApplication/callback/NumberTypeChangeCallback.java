/*
 * Listener fired with a new number-type string and the ResBaseInfoDetails record it belongs to.
 */
package com.android.styy.activityApplication.callback;

import com.android.styy.activityApplication.response.ResBaseInfoDetails;

public interface NumberTypeChangeCallback {
    void onNumberTypeChange(String numberType, ResBaseInfoDetails reqBaseInfo);
}
