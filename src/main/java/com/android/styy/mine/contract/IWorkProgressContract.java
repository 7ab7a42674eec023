/*
 * Declares a request for work-progress items, built from a request model. The view receives a
 * total count passed separately from the list, or a failure message.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqApplicationData;
import com.android.styy.mine.response.WorkProgress;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IWorkProgressContract {

    interface View extends MvpBaseView {

        void getListSuccess(int total,List<WorkProgress> data);

        void getListFail(String msg);
    }

    interface Presenter {

        void getList(ReqApplicationData params);
    }
}
