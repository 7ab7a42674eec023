/*
 * MVP contract whose view is told when a detail save, or an empty save, succeeds.
 */
package com.android.styy.directreport.contract;

import com.base.library.mvp.MvpBaseView;

public interface IDirectDetailContract {

    interface View extends MvpBaseView {
        void saveDirectInfoSuccess();
        void saveDirectEmptySuccess();
    }

    interface Presenter {

    }
}
