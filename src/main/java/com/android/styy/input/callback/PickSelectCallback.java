/*
 * Callback that receives the key and value of a single pick.
 */
package com.android.styy.input.callback;

public interface PickSelectCallback {

    void onPickSelect(String key, String value);

}
