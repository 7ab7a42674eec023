/*
 * Declares listing, deleting and change-list calls for script records, with view callbacks that
 * receive a ScriptPlaceRecord page or a delete result string.
 */
package com.android.styy.qualificationBusiness.scriptPlace.contract;

import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlanRecord;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.base.library.mvp.MvpBaseView;

public interface IScriptPlaceRecordContract {
    interface View extends MvpBaseView {
        void getListSuccess(ScriptPlaceRecord record);

        void deleteSuccess(String s);

        void changeSuccess(ScriptPlaceRecord s);

        /**
         * No Presenter method here leads to this callback; ScriptPlaceRecordPresenter calls it
         * from its extra listScriptPlaceUpdate method.
         */
        void getUpdateListSuccess(ScriptPlaceRecord record);
    }

    interface Presenter {
        void listScriptPlace(ReqScriptPlanRecord reqScriptPlace);
        void deleteScriptPlace(String id);
        void getChangeList(ReqScriptPlanRecord id);
    }
}
