/*
 * Pairs a view and presenter for a broker list: brokerList takes a request model, and the view
 * accepts an Enterprise result or a failure message.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqBrokerInfo;
import com.android.styy.mine.response.Enterprise;
import com.base.library.mvp.MvpBaseView;

public interface IBrokerInfoContract {

    interface View extends MvpBaseView {

        void getListFail(String msg);

        void brokerListSuccess(Enterprise data);
    }


    interface Presenter {
        void brokerList(ReqBrokerInfo model);

    }
}
