/*
 * Declares three lookups and their callbacks. One creates a ScriptPlace from a ReqScriptPlace, one
 * fetches a ScriptPlace by id, and one fetches change data by id; the view has one success method
 * for each.
 */
package com.android.styy.qualificationBusiness.scriptPlace.contract;

import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ChangeScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.base.library.mvp.MvpBaseView;

public interface IScriptPlaceContract {
    interface View extends MvpBaseView {
        void createSuccess(ScriptPlace s);

        void detailsSuccess(ScriptPlace s);

        void changeSuccess(ChangeScriptPlace s);
    }

    interface Presenter {
        void createScriptPlace(ReqScriptPlace reqScriptPlace);

        void detailsScriptPlace(String id);

        /**
         * The reply is a ChangeScriptPlace, not a ScriptPlace, so it comes back through
         * changeSuccess instead of detailsSuccess.
         */
        void getChangeDetail(String id);
    }
}
