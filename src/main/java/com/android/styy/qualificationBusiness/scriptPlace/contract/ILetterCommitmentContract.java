/*
 * Declares a presenter and a view. In the presenter, save and update send a whole ScriptPlace
 * while submit and updateSubmit send only an id string; the view receives a ScriptPlace or a
 * result string.
 */
package com.android.styy.qualificationBusiness.scriptPlace.contract;

import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.base.library.mvp.MvpBaseView;

public interface ILetterCommitmentContract {
    interface View extends MvpBaseView {
        void submitSuccess(String s);

        void saveSuccess(ScriptPlace s);
    }

    interface Presenter {
        void save(ScriptPlace id);

        void submit(String id);

        void update(ScriptPlace id);

        void updateSubmit(String id);
    }
}
