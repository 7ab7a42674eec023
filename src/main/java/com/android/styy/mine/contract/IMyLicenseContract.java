/*
 * Pairs licence listing and an authentication check with view callbacks: getList takes a number
 * and matches a MyLicense list or failure callback, and check matches an AuthenticationCheckResult
 * callback.
 */
package com.android.styy.mine.contract;

import com.android.styy.LiveDetection.model.ReqAuthenticationCheck;
import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.mine.model.MyLicense;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IMyLicenseContract {

    interface View extends MvpBaseView {

        void getListSuccess(List<MyLicense> data);

        void getListFail(String msg);

        void checkSuccess(AuthenticationCheckResult data);
    }

    interface Model {

    }


    interface Presenter {
        void getList(int num);

        void check(ReqAuthenticationCheck model);
    }
}
