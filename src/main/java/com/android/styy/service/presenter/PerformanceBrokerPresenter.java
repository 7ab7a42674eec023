/*
 * Looks up a performance broker through the WlSc system client and parses the raw string reply
 * itself with Gson. An empty body, unparseable JSON, a null parse result and a network error all
 * report the same fixed not-found message. A parsed reply with error 0 passes its agent to the
 * view; any other error passes the reply's msg.
 */
package com.android.styy.service.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.login.service.WlScSystemNetDataManager;
import com.android.styy.service.contract.IPerformanceBrokerContract;
import com.android.styy.service.model.EffectAgentBean;
import com.android.styy.service.model.PerformanceBrokerBean;
import com.android.styy.service.model.SearchPerformanceResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PerformanceBrokerPresenter extends MvpBasePresenter<IPerformanceBrokerContract.View> {

    public PerformanceBrokerPresenter(IPerformanceBrokerContract.View mvpView) {
        super(mvpView);
    }

    public void searchPerformance(EffectAgentBean effectAgentBean) {

        WlScSystemNetDataManager.getInstance()
                .getLoginService()
                .getEffectAgent(effectAgentBean.getCaptchakey(), effectAgentBean)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // TextUtils.isEmpty is true for both null and "", so either one goes
                        // straight to the not-found message without parsing.
                        if (TextUtils.isEmpty(s)) {
                            mMvpView.searchPerformanceFail("未查询到");
                        } else {
                            // The catch covers both malformed JSON and any exception thrown by the
                            // view callbacks inside the try; each ends in the not-found message.
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument, so
                                // Gson builds the agent as a PerformanceBrokerBean instead of a
                                // generic map.
                                SearchPerformanceResponse<PerformanceBrokerBean> searchPerformanceResponse = new Gson().fromJson(s, new TypeToken<SearchPerformanceResponse<PerformanceBrokerBean>>() {
                                }.getType());
                                if (searchPerformanceResponse != null) {
                                    if (searchPerformanceResponse.getError() == 0) {
                                        mMvpView.searchPerformanceSuccess(searchPerformanceResponse.getAgent());
                                    } else {
                                        mMvpView.searchPerformanceFail(searchPerformanceResponse.getMsg());
                                    }
                                } else {
                                    mMvpView.searchPerformanceFail("未查询到");
                                }
                            } catch (Exception e) {
                                mMvpView.searchPerformanceFail("未查询到");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mMvpView.searchPerformanceFail("未查询到");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
