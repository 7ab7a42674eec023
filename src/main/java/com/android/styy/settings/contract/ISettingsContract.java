/*
 * Lets a settings view learn that the token-clearing call finished, and passes its reply text.
 */
package com.android.styy.settings.contract;

import com.base.library.mvp.MvpBaseView;

public interface ISettingsContract {
    interface Presenter {

    }

    interface View extends MvpBaseView {
        void clearTokenSuccess(String msg);
    }
}
