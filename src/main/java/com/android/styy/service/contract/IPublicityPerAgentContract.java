/*
 * Declares view callbacks for a list of PublicityAgentBean items or a failure message; the
 * presenter interface declares no methods.
 */
package com.android.styy.service.contract;

import com.android.styy.service.model.PublicityAgentBean;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IPublicityPerAgentContract {

    interface View extends MvpBaseView {

        void getListSuccess(List<PublicityAgentBean> list);

        void getListFail(String msg);

    }

    interface Presenter {

    }

}
