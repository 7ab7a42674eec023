/*
 * Builds the request map for a new live or replay session, posts it through the login service, and
 * passes the returned session to the view. The subscriber is built with the presenter's context,
 * and a null response body is dropped.
 */
package com.android.styy.activityPush.presenter;

import com.android.styy.activityPush.contract.ILiveCreateContract;
import com.android.styy.activityPush.model.LiveSessionBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName LiveCreatePresenter
 * @Description 创建直播Presenter
 */
public class LiveCreatePresenter extends MvpBasePresenter<ILiveCreateContract.View> {

    public LiveCreatePresenter(ILiveCreateContract.View view) {
        super(view);
    }

    /**
     * Example: createLive("a", 3, true) sends showActivityId "a", liveCount 3 and liveType 2, and
     * with isReplay false the liveType would be 1.
     */
    public void createLive(String id, int count, boolean isReplay) {
        Map<String, Object> params = new HashMap<>();
        params.put("showActivityId", id);
        params.put("liveCount", count);
        // 直播类型 1:直播 2:回放
        params.put("liveType", isReplay ? 2 : 1);
        LoginNetDataManager.getInstance()
                .getLoginService()
                .createLive(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<LiveSessionBean>(context) {
                    @Override
                    public void onNextMethod(LiveSessionBean data) {
                        // A null body ends the call with no view callback, so the screen simply
                        // stays where it is.
                        if (null == data) {
                            return;
                        }
                        mMvpView.createLiveSuccess(data);
                    }
                });
    }
}
