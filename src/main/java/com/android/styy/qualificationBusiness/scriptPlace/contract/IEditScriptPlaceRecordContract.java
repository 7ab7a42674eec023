/*
 * Declares the edit and add calls for a script record and the view callbacks that receive their
 * results. Editing sends a ReqEditScriptPlace, adding sends a whole ScriptPlaceRecord, and each
 * reports back a string.
 */
package com.android.styy.qualificationBusiness.scriptPlace.contract;

import com.android.styy.qualificationBusiness.scriptPlace.req.ReqEditScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.base.library.mvp.MvpBaseView;

public interface IEditScriptPlaceRecordContract {
    interface View extends MvpBaseView {
        void editSuccess(String s);

        void addSuccess(String s);
    }

    interface Presenter {
        void editScriptPlace(ReqEditScriptPlace reqScriptPlace);

        void addScriptPlace(ScriptPlaceRecord reqScriptPlace);
    }
}
