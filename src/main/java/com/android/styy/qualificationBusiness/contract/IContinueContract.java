/*
 * MVP contract for business continuation. The Presenter's single call submits a ReqContinue. The
 * View receives business details, file upload results, handler Person data, continuation details
 * and a final success message.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqContinue;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 业务延续
 */
public interface IContinueContract {

    interface View extends MvpBaseView {
        void getBusinessSuccess(IndividualBroker data);

        void uploadSuccess(FileData data);

        void getHandlerListSuccess(Person person);

        void getBusinessContinueSuccess(IndividualBroker bean);

        void success(String message);
    }

    interface Presenter {
        void businessContinue(ReqContinue req);
    }
}
