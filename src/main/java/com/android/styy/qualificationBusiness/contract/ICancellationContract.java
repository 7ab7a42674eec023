/*
 * MVP contract for cancellation registration. The Presenter's single call submits a
 * ReqCancellation. The View receives business details, file upload results, handler Person data,
 * cancellation details and a final success message.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqCancellation;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 注销登记
 */
public interface ICancellationContract {

    interface View extends MvpBaseView {
        void getBusinessSuccess(IndividualBroker data);

        void uploadSuccess(FileData data);

        void getHandlerListSuccess(Person person);

        void getBusinessCancelSuccess(IndividualBroker bean);

        void success(String message);
    }

    interface Presenter {
        void cancellation(ReqCancellation req);
    }
}
