/*
 * Declares a qualification-list view with success and failure callbacks. It also has callbacks for
 * an existence flag and for created script-place, business-change and e-market-change records.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IMyQualificationsContract {

    interface View extends MvpBaseView {

        void getListSuccess(List<MyQualifications> data);

        void getListFail(String msg);

        /**
         * The flag is a boxed Boolean, so the view may receive null as well as true or false.
         */
        void isExit(Boolean aBoolean);

        void createSuccess(ScriptPlace scriptPlace);

        void createChangeSuccess(BusinessChange businessChange);

        void createEMarketChangeSuccess(BusinessChange businessChange);
    }

    interface Model {

    }


    interface Presenter {
        void getList();
    }
}
