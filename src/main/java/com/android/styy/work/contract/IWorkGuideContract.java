/*
 * Declares an empty view role for the work guide screen's MVP pairing.
 */
package com.android.styy.work.contract;

import com.base.library.mvp.MvpBaseView;

public interface IWorkGuideContract {

    interface View extends MvpBaseView {
    }
}
