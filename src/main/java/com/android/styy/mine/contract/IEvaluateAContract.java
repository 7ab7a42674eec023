/*
 * Pairs evaluation submission and detail lookup with view callbacks: evaluate takes a ReqEvaluate
 * and getDetails a ReqEvaluateDetails, while the view accepts a ReqEvaluate, an Evaluate result or
 * a NewEvaluate.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.ReqEvaluate;
import com.android.styy.mine.model.ReqEvaluateDetails;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.mine.response.NewEvaluate;
import com.base.library.mvp.MvpBaseView;

public interface IEvaluateAContract {

    interface View extends MvpBaseView {

        void success(ReqEvaluate data);

        void getListSuccess(Evaluate res);

        void newSuccess(NewEvaluate data);

    }

    interface Model {

    }


    interface Presenter {
        void evaluate(ReqEvaluate model);

        void getDetails(ReqEvaluateDetails model);
    }
}
