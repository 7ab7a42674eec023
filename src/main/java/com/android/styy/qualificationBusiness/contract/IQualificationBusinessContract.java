/*
 * MVP contract for performance brokerage or venue qualification. The Presenter loads an
 * application's details or its change details by id. The View receives those results plus save,
 * update and submit callbacks. saveSuccess and updateSuccess also carry an isSubmit flag, and
 * checkAmount delivers data tagged with a string.
 */
package com.android.styy.qualificationBusiness.contract;

import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.base.library.mvp.MvpBaseView;

/**
 * @描述 演出经纪/场所
 */
public interface IQualificationBusinessContract {

    interface View extends MvpBaseView {
        void checkAmount(String tag, Object data);

        void getDetailsSuccess(IndividualBroker data);

        void saveSuccess(IndividualBroker data, boolean isSubmit);

        void updateSuccess(Object data, boolean isSubmit);

        void submitSuccess(Object data);

        void getChangeDetailsSuccess(BusinessChange data);
    }

    interface Presenter {
        void getDetails(String id);

        void getChangeDetails(String id);
    }
}
