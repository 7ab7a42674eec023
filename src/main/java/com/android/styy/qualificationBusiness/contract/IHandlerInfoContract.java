/*
 * MVP contract for handler information. The Presenter fetches a handler by id and adds a Person
 * together with an isLook flag. The View receives the fetched Person and results for uploads,
 * saves, submits and adds.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.base.library.mvp.MvpBaseView;

public interface IHandlerInfoContract {

    interface View extends MvpBaseView {
        void uploadSuccess(FileData data);

        void saveSuccess(IndividualBroker data);

        void submitSuccess(Object data);

        void getListSuccess(Person data);

        void addHandlerSuccess(Object data);
    }

    interface Presenter {
        void getHandler(String id);

        void addHandler(Person person, boolean isLook);
    }
}
