/*
 * Runs two separate paged queries through the login service, one for performances and one for
 * scripts. Each is bound to the view's lifecycle and delivered on the main thread. Each pulls the
 * list out of its response wrapper for the view's success callback and forwards any failure text
 * to the matching failure callback. The two calls are independent, and nothing here orders them.
 */
package com.android.styy.message.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.message.contract.IPerformanceQueryContract;
import com.android.styy.message.req.ReqPerformanceQuery;
import com.android.styy.message.response.PerformanceQuery;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.service.req.ReqScriptPage;
import com.android.styy.service.res.ScriptPage;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class PerformanceQueryPresenter extends MvpBasePresenter<IPerformanceQueryContract.View> implements IPerformanceQueryContract.Presenter {


    /**
     * Uses the base constructor without a context; the subscribers below pass the inherited
     * context field as it stands.
     */
    public PerformanceQueryPresenter(IPerformanceQueryContract.View view) {
        super(view);
    }

    @Override
    public void getShowList(ReqPerformanceQuery req) {
        LoginNetDataManager.getInstance().getLoginService()
                .getAllActivity(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<PerformanceQuery>(context) {
                    @Override
                    public void onNextMethod(PerformanceQuery result) {
                        // The PerformanceQuery response also carries the page, and its records
                        // become the list shown.
                        mMvpView.getShowListSuccess(result.getRecords());
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getShowListFail(msg);
                    }
                });
    }

    @Override
    public void getScriptList(ReqScriptPage req) {
        LoginNetDataManager.getInstance().getLoginService()
                .selectScriptPage(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ScriptPage>(context) {
                    @Override
                    public void onNextMethod(ScriptPage result) {
                        // ScriptPage wraps the page; getList gives the rows sent to the view.
                        mMvpView.getScriptListSuccess(result.getList());
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getScriptListFail(msg);
                    }
                });
    }
}
