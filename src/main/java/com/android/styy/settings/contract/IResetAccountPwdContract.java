/*
 * View callbacks for changing the password: the token is cleared, the old password is confirmed
 * with both passwords passed on, and the new password is saved.
 */
package com.android.styy.settings.contract;

import com.base.library.mvp.MvpBaseView;

public interface IResetAccountPwdContract {
    interface Presenter {

    }

    interface View extends MvpBaseView {
        void clearTokenSuccess(String msg);
        void checkOldPwdSuccess(String oldPwd,String newPwd);
        void resetPwsSuccess();
    }
}
