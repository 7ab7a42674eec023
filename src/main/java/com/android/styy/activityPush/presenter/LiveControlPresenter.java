/*
 * Sends start-live and end-live requests for a live id through the login service and reports the
 * result to the bound view. Each request is composed with the view's bindToLife transformer and
 * RxUtils.toMainSchedulers before it is subscribed. The two calls treat failure differently: a
 * failed start never reaches the view, while a failed end is reported through the same callback as
 * a successful one.
 */
package com.android.styy.activityPush.presenter;

import com.android.styy.activityPush.contract.ILiveControlContract;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * @ClassName LiveControlPresenter
 * @Description 直播操作控制器，启动直播、结束直播
 */
public class LiveControlPresenter extends MvpBasePresenter<ILiveControlContract.View> {

    public LiveControlPresenter(ILiveControlContract.View view) {
        super(view);
    }

    /**
     * 启动直播
     *
     * @param id
     */
    public void startLive(String id) {
        // The id goes to the service as given; the presenter does no null or empty check.
        LoginNetDataManager
                .getInstance()
                .getLoginService()
                .startLive(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<Object>() {
                    @Override
                    public void onNextMethod(Object data) {

                        // This is the only callback a start request produces, because the fail
                        // override below is empty.
                        mMvpView.startLiveSuccess();
                    }

                    @Override
                    public void fail(String errMsg) {

                    }
                });
    }


    /**
     * 结束直播
     *
     * @param id
     */
    public void endLive(String id) {
        LoginNetDataManager
                .getInstance()
                .getLoginService()
                .endLive(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<Object>() {

                    @Override
                    public void onNextMethod(Object data) {
                        // Either outcome of the end request calls endLiveSuccess, so the view
                        // leaves the live state whether or not the server accepted the end.
                        mMvpView.endLiveSuccess();
                    }

                    @Override
                    public void fail(String errMsg) {
                        mMvpView.endLiveSuccess();
                    }
                });
    }
}
