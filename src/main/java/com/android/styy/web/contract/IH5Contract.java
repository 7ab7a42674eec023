/*
 * Pairs view callbacks with presenter requests for a web screen that saves, removes and checks a
 * guide collection and fetches a user id.
 */
package com.android.styy.web.contract;

import com.android.styy.work.model.WorkGuideSection;
import com.base.library.mvp.MvpBaseView;

public interface IH5Contract {

    interface View extends MvpBaseView {
        void saveSuccess(String msg);

        void saveFail(String msg);

        void deleteSuccess(String msg);

        void deleteFail(String msg);

        void isCollectionSuccess(WorkGuideSection data);

        void getUserIdSuccess(String userId);
    }

    interface Presenter {

        void saveGuideCollection(WorkGuideSection s);

        void deleteGuideCollection(String titles);

        /**
         * Answers only through isCollectionSuccess; the view has no failure callback for this
         * check.
         */
        void isCollection(String url);

        void getUserId(String appId);
    }


}
