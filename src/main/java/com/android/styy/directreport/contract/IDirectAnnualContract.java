/*
 * MVP contract for the annual-report screen. The view gets the results of submit, revocation,
 * loading the form value map, the enterprise info and the tab name. The presenter side declares no
 * methods.
 */
package com.android.styy.directreport.contract;

import com.android.styy.directreport.bean.DirectInfoComBean;
import com.base.library.mvp.MvpBaseView;

import java.util.Map;

public interface IDirectAnnualContract {

    interface View extends MvpBaseView {
        void submitDirectSuccess();

        void revocationDirectSuccess();

        void getDirectInfoSuccess(Map<String, Object> resultMap);

        void getDirectEnterpriseInfoSuccess(DirectInfoComBean bean);

        void getDirectInfoTabNameSuccess(String directTabName);

    }

    interface Presenter {

    }
}
