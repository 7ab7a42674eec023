/*
 * Defines the view callbacks for a DishonestSubject list or a failure message, and the presenter
 * call that starts the query from a ReqDishonestSubject.
 */
package com.android.styy.service.contract;

import com.android.styy.service.req.ReqDishonestSubject;
import com.android.styy.service.res.DishonestSubject;
import com.base.library.mvp.MvpBaseView;

import java.util.List;

public interface IDishonestSubjectContract {

    interface View extends MvpBaseView{

        void getListSuccess(List<DishonestSubject> list);

        void getListFail(String msg);

    }

    interface Presenter{

        void getList(ReqDishonestSubject req);

    }

}
