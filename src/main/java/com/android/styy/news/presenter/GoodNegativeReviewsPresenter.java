/*
 * Loads the good/negative review list using a request object. The response wrapper is unwrapped to
 * its list before it reaches the view. A null wrapper shows a centered toast and then goes through
 * the fail path, so the view receives getHotTopicListFailed with the same text. The chain applies
 * the view's bindToLife transformer before RxUtils.toMainSchedulers.
 */
package com.android.styy.news.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.contract.IGoodNegativeReviewsContract;
import com.android.styy.news.req.ReqSecondsHotTopicsData;
import com.android.styy.news.res.SecondsHotTopicsData;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

/**
 * 好评差评
 */
public class GoodNegativeReviewsPresenter extends MvpBasePresenter<IGoodNegativeReviewsContract.View> implements IGoodNegativeReviewsContract.Presenter{

    /**
     * Unlike the CMS presenters, this presenter also passes a Context to the base presenter.
     */
    public GoodNegativeReviewsPresenter(IGoodNegativeReviewsContract.View iv, Context context) {
        super(iv, context);
    }

    public void getListData(ReqSecondsHotTopicsData req){
        LoginNetDataManager.getInstance().getLoginService()
                .getSecondsHotTopicList(req)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<SecondsHotTopicsData>() {
                    @Override
                    public void onNextMethod(SecondsHotTopicsData second) {
                        if (second == null) {
                            ToastUtils.showToastViewInCenter("返回数据为空");
                            // fail is called directly so the null case ends in the same view
                            // callback as a failed request. The return then keeps the null wrapper
                            // from being read.
                            fail("返回数据为空");
                            return;
                        }
                        mMvpView.getHotTopicListSuccess(second.getList());
                    }

                    @Override
                    public void fail(String errorMsg) {
                        mMvpView.getHotTopicListFailed(errorMsg);
                    }

                });
    }
}
