/*
 * Fetches a list of app configuration entries through the login network service and hands it to
 * the view. The request is tied to the view's lifecycle and delivered on the main thread. A
 * failure is only logged, so the view gets no callback on error.
 */
package com.android.styy.tourismDay.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.main.model.AppConfig;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.tourismDay.contract.ILiveUrlContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * 直播展示
 */
public class LiveUrlPresenter extends MvpBasePresenter<ILiveUrlContract.View> implements ILiveUrlContract.Presenter {

    public LiveUrlPresenter(ILiveUrlContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getLiveUrl() {
        // Uses the login data manager's service, not the tourism-day service, so the request goes
        // to that manager's base address.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getAppPopup("1.9.12")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<AppConfig>>(context) {
                    @Override
                    public void fail(String msg) {
                        // The view is not told about the failure, so any loading state it shows
                        // stays as it is.
                        LogUtils.e(msg);
                    }

                    @Override
                    public void onNextMethod(List<AppConfig> appConfigs) {
                        mMvpView.getUrlSuccess(appConfigs);
                    }
                });
    }
}
