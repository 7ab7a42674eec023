/*
 * View callbacks for editing company details: a captcha, the SMS code reply, and a no-argument
 * signal that the update succeeded.
 */
package com.android.styy.settings.contract;

import com.android.styy.login.response.Captcha;
import com.base.library.mvp.MvpBaseView;

public interface IResetCompanyInfoContract {
    interface Presenter {

    }

    interface View extends MvpBaseView {
        void getCaptchaSuccess(Captcha captcha);
        void getMsgCodeSuccess(String msg);
        void updateCompanyInfoSuccess();
    }
}
