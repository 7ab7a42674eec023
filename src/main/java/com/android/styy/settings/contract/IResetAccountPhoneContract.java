/*
 * View callbacks for changing the account phone: a captcha arrives, the SMS code request returns
 * text, and the update reports its reply.
 */
package com.android.styy.settings.contract;

import com.android.styy.login.response.Captcha;
import com.base.library.mvp.MvpBaseView;

public interface IResetAccountPhoneContract {
    interface Presenter {

    }

    interface View  extends MvpBaseView {
        void getCaptchaSuccess(Captcha captcha);
        void getMsgCodeSuccess(String msg);
        void updateAccountPhoneSuccess(String msg);
    }
}
