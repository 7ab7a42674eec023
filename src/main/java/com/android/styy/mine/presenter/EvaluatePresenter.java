/*
 * Presenter for the evaluation list. getList builds a paged request, fetches one page of
 * evaluations and reports the Evaluate result, or the failure message, to the view.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.activityApplication.request.ReqBase;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IEvaluateContract;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class EvaluatePresenter extends MvpBasePresenter<IEvaluateContract.View>implements
        IEvaluateContract.Presenter {
    public EvaluatePresenter(IEvaluateContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getList(int page) {
        // A fresh ReqBase is built on every call, so no paging state is kept here and the caller
        // owns the page counter.
        ReqBase reqBase = new ReqBase();
        reqBase.setPage(page);
        // The page size is fixed at 15. With pages numbered from 1, page 3 asks for items 31 to
        // 45.
        reqBase.setPageSize(15);
        LoginNetDataManager.getInstance().getLoginService().getEvaluationList(reqBase)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Evaluate>(context) {
                    @Override
                    public void onNextMethod(Evaluate data) {
                        mMvpView.getListSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.fail(msg);
                    }
                });
    }
}
