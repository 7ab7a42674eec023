/*
 * View callback that receives a URL string through cryptoTokenSuccess.
 */
package com.android.styy.home.contract;

import com.base.library.mvp.MvpBaseView;

public interface IScanView extends MvpBaseView {
    void cryptoTokenSuccess(String url);
}
