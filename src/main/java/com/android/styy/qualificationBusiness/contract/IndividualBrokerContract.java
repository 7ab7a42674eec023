/*
 * MVP contract for individual performance broker applications. The Presenter saves an
 * IndividualBroker and submits one by id. The View receives the saved record, file upload results
 * and a submit message.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 个体演出经纪人
 */
public interface IndividualBrokerContract {

    interface View extends MvpBaseView {
        void saveSuccess(IndividualBroker data);

        void uploadSuccess(FileData data);

        void submitSuccess(String message);
    }

    interface Presenter {
        void save(IndividualBroker data);

        void submit(String id);
    }
}
