/*
 * Declares a paged evaluation list: getList takes a page number, and the view accepts an Evaluate
 * result or a failure message.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.response.Evaluate;
import com.base.library.mvp.MvpBaseView;

public interface IEvaluateContract {

    interface View extends MvpBaseView {

        void getListSuccess(Evaluate res);
        void fail(String msg);

    }

    interface Model {

    }


    interface Presenter {
        void getList(int page);
    }
}
