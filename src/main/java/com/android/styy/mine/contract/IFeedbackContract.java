/*
 * Pairs a feedback submission with a view callback, and both use the same Feedback model type.
 */
package com.android.styy.mine.contract;

import com.android.styy.mine.model.Feedback;
import com.base.library.mvp.MvpBaseView;

public interface IFeedbackContract {

    interface View extends MvpBaseView {

        void feedbackSuccess(Feedback res);
    }

    interface Presenter {

        void feedback(Feedback params);
    }
}
