/*
 * Fetches app-level data for the main screen through the login service and hands each result to
 * the view. Each of the three requests is bound to the view's lifecycle with bindToLife and
 * delivered on the main thread by RxUtils.toMainSchedulers, so the view is called on the UI
 * thread. getAppConfig and getAppPopup go through BaseResponseSubscriber, which splits results
 * into fail and onNextMethod. getCMSPopup instead receives the raw response string and parses it
 * itself. Failures are only logged or dropped, so the view is told about successes only.
 */
package com.android.styy.main.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.main.contract.IMainContract;
import com.android.styy.main.model.AppConfig;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.res.CmsPopImageBean;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.impl.NetModel;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainPresenter extends MvpBasePresenter<IMainContract.View> implements IMainContract.Presenter {
    public MainPresenter(IMainContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getAppConfig() {
        // A failure only logs the error message; the view gets no callback, so it must cope with
        // never receiving getAppConfigSuccess.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getAppConfig()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<AppConfig>(context) {
                    @Override
                    public void fail(String error) {
                        LogUtils.e(error);
                    }

                    @Override
                    public void onNextMethod(AppConfig response) {
                        // If the view is gone by the time the response arrives, the response is
                        // dropped.
                        if (mMvpView == null) {
                            return;
                        }
                        mMvpView.getAppConfigSuccess(response);
                    }
                });
    }

    public void getAppPopup() {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getAppPopup("1.9.12")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<AppConfig>>(context) {
                    @Override
                    public void fail(String error) {
                        LogUtils.e(error);
                    }

                    @Override
                    public void onNextMethod(List<AppConfig> response) {
                        if (mMvpView == null) {
                            return;
                        }
                        mMvpView.getAppPopupSuccess(response);
                    }
                });
    }

    public void getCMSPopup() {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getCmsPopup()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        try {
                            // The generic NetModel<CmsPopImageBean> target needs a TypeToken
                            // because a plain class literal cannot carry the type argument; any
                            // exception thrown while parsing is caught here, so a malformed body
                            // never reaches the view.
                            NetModel<CmsPopImageBean> netModel = GsonUtils.fromJson(s, new TypeToken<NetModel<CmsPopImageBean>>() {
                            }.getType());
                            // Only code 200 forwards the data; any other code, a null parse
                            // result, or a stream error arriving in onError leaves the view
                            // untouched.
                            if (netModel != null && netModel.getCode() == 200) {
                                mMvpView.getCmsPopupSuccess(netModel.getData());
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
