/*
 * Callback with one no-argument method, submitClick, for submit clicks.
 */
package com.android.styy.qualificationBusiness.contract;

public interface ISubmitCallBack {
    void submitClick();
}
