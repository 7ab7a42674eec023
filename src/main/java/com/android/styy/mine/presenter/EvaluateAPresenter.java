/*
 * Presenter for the evaluation screen, with three independent requests: submitting an evaluation,
 * loading the details of an existing one, and submitting a ReqNewEvaluate through
 * peripheralEvaluate. Each sends its model unchanged and reports only success, each to a separate
 * view callback. Each hands its subscriber a message text but no Context.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IEvaluateAContract;
import com.android.styy.mine.model.ReqEvaluate;
import com.android.styy.mine.model.ReqEvaluateDetails;
import com.android.styy.mine.model.ReqNewEvaluate;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.mine.response.NewEvaluate;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class EvaluateAPresenter extends MvpBasePresenter<IEvaluateAContract.View>implements
        IEvaluateAContract.Presenter {
    public EvaluateAPresenter(IEvaluateAContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void evaluate(ReqEvaluate model) {
        // The reply is typed as ReqEvaluate, the same class as the request, and that object is
        // what success receives.
        LoginNetDataManager.getInstance().getLoginService().toEvaluation(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ReqEvaluate>("评价中......") {
                    @Override
                    public void onNextMethod(ReqEvaluate data) {
                        mMvpView.success(data);
                    }
                });
    }

    @Override
    public void getDetails(ReqEvaluateDetails model) {
        // Details come back as an Evaluate and go to getListSuccess. That is the same callback
        // name the list screen in EvaluatePresenter uses.
        LoginNetDataManager.getInstance().getLoginService().getEvaluateDetails(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Evaluate>("获取评价内容中......") {
                    @Override
                    public void onNextMethod(Evaluate data) {
                        mMvpView.getListSuccess(data);
                    }
                });
    }

    public void evaluateNew(ReqNewEvaluate model) {
        LoginNetDataManager.getInstance().getLoginService().peripheralEvaluate(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<NewEvaluate>("评价中......") {
                    @Override
                    public void onNextMethod(NewEvaluate data) {
                        mMvpView.newSuccess(data);
                    }
                });
    }
}
