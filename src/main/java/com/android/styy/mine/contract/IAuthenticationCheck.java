/*
 * Declares a view and presenter for an authentication check: check takes a request model and its
 * result type matches checkSuccess, while the view also accepts a licence through
 * getLicenseSuccess.
 */
package com.android.styy.mine.contract;

import com.android.styy.LiveDetection.model.ReqAuthenticationCheck;
import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.mine.model.MyLicense;
import com.base.library.mvp.MvpBaseView;

public interface IAuthenticationCheck {

    interface View extends MvpBaseView {

        void checkSuccess(AuthenticationCheckResult data);

        void getLicenseSuccess(MyLicense result);
    }


    interface Presenter {
        void check(ReqAuthenticationCheck model);

    }
}
