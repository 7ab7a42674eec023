/*
 * Covers licence listing, detail lookup and picture application: each presenter call has a success
 * callback on the view, and listing and details also have failure callbacks that carry a message.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.ReqPictureApply;
import com.android.styy.mine.response.LicenceDetails;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface ILicenceDetailsContract {

    interface View extends MvpBaseView {

        void getListSuccess(List<MyLicense> data);

        void getListFail(String msg);

        void detailsSuccess(LicenceDetails res);

        void detailsFail(String msg);

        /**
         * The apply callback receives only a code string, not a response object.
         */
        void applySuccess(String code);
    }

    interface Presenter {
        void getList(int type);

        void getLicenceDetails(String id, int type, String code, String url);

        void apply(ReqPictureApply params);

    }
}
