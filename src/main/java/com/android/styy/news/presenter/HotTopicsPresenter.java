/*
 * Fetches the hot topics list and forwards it, or the failure message, to the view. The request's
 * only argument is a fixed string literal. Before subscribing, the chain composes bindToLife and
 * then RxUtils.toMainSchedulers.
 */
package com.android.styy.news.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.contract.IHotTopicsContract;
import com.android.styy.news.res.HotTopicsData;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

/**
 * 重点事件
 */
public class HotTopicsPresenter extends MvpBasePresenter<IHotTopicsContract.View> implements IHotTopicsContract.Presenter {

    public HotTopicsPresenter(IHotTopicsContract.View iv, Context context) {
        super(iv, context);
    }

    public void getHotTopicList() {

        // The literal argument is hard-coded, so every call sends the same value; changing it
        // means editing this line.
        LoginNetDataManager.getInstance().getLoginService()
                .getHotTopicList("1.9.12")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<HotTopicsData>>() {
                    @Override
                    public void onNextMethod(List<HotTopicsData> hotEvents) {
                        // The list is passed through unchanged; no null or empty check is made
                        // here.
                        mMvpView.getHotTopicListSuccess(hotEvents);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        mMvpView.getHotTopicListFailed(errorMsg);
                    }

                });

    }

}
