/*
 * Pairs an error-correction request, built from a request model, with a single view callback that
 * takes a string.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqErrorCorrection;
import com.base.library.mvp.MvpBaseView;

public interface IErrorCorrectionContract {

    interface View extends MvpBaseView {

        void success(String data);

    }


    interface Presenter {
        void errorCorrection(ReqErrorCorrection model);

    }
}
