/*
 * Pairs a view and presenter for an agent list: getAgentList and delAgent on the presenter match
 * the view's list success, list failure and delete success callbacks.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqEnterprise;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.base.library.mvp.MvpBaseView;

public interface IAgentInfoContract {

    interface View extends MvpBaseView {

        void getAgentListFail(String msg);

        void getAgentListSuccess(Enterprise data);

        void delSuccess(EditEnterprise data);
    }


    interface Presenter {
        void getAgentList(ReqEnterprise params);

        void delAgent(String id);
    }
}
