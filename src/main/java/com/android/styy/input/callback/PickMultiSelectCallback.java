/*
 * Callback that receives a picked key, its value and an ids string.
 */
package com.android.styy.input.callback;

public interface PickMultiSelectCallback {

    void onPickSelect(String key, String value, String ids);

}
