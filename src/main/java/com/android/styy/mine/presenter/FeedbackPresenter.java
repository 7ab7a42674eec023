/*
 * Presenter for the feedback view. feedback submits a Feedback model and passes the returned
 * Feedback to feedbackSuccess.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IFeedbackContract;
import com.android.styy.mine.model.Feedback;
import com.android.styy.net.DialogFailResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;

public class FeedbackPresenter extends MvpBasePresenter<IFeedbackContract.View>implements
        IFeedbackContract.Presenter {
    public FeedbackPresenter(IFeedbackContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void feedback(Feedback model) {
        // Uses DialogFailResponseSubscriber, given the presenter's Context and a message text,
        // with fail overridden below.
        LoginNetDataManager.getInstance().getLoginService().feedback(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogFailResponseSubscriber<Feedback>("提交意见反馈中......", context) {
                    @Override
                    public void onNextMethod(Feedback data) {
                        mMvpView.feedbackSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        // A failure is only written to the error log through LogUtils.e. The view
                        // gets no callback, so it cannot show the failure from this path.
                        LogUtils.e(msg);
                    }
                });
    }
}
