/*
 * Pairs a certification request, built from a request model, with a view callback that receives a
 * string.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqCertification;
import com.base.library.mvp.MvpBaseView;

public interface ICertificationContract {

    interface View extends MvpBaseView {
        void certificationSuccess(String data);

    }


    interface Presenter {
        void certification(ReqCertification model);

    }
}
