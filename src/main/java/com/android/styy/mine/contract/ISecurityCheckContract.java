/*
 * Declares only view callbacks for details: one takes a string result and the other a failure
 * message.
 */
package com.android.styy.mine.contract;

import com.base.library.mvp.MvpBaseView;

public interface ISecurityCheckContract {

    interface View extends MvpBaseView {

        void detailsSuccess(String data);

        void detailFailed(String msg);
    }
}
