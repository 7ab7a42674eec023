/*
 * Pairs a resetPwd request that takes a ReqResetPassword with the view callback that receives the
 * server's reply text.
 */
package com.android.styy.settings.contract;

import com.android.styy.mine.model.ReqResetPassword;
import com.base.library.mvp.MvpBaseView;

public interface IResetPwdContract {
    interface Presenter {
        void resetPwd(ReqResetPassword req);
    }

    interface View extends MvpBaseView {
        void resetPwdSuccess(String msg);
    }
}
