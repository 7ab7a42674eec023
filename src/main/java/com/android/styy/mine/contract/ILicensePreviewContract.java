/*
 * Pairs a details lookup by id, type, code and URL with a view callback that receives a string.
 */
package com.android.styy.mine.contract;

import com.base.library.mvp.MvpBaseView;

public interface ILicensePreviewContract {

    interface View extends MvpBaseView {

        void getDetailsSuccess(String data);
    }

    interface Presenter {

        void getTravelDetails(String id, int type, String code, String url);
    }
}
