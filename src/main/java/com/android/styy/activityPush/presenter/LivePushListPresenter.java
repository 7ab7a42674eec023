/*
 * Loads one page of performance records and always answers the view through getLivePushListSuccess
 * with a list. A flag selects which of two service queries to run, and the param map goes to
 * either one unchanged. A null page or a failed request both give the view an empty list, and a
 * failure also shows the error text in a centered toast. The view can therefore treat every
 * callback as the end of a load.
 */
package com.android.styy.activityPush.presenter;

import com.android.styy.activityPush.contract.ILivePushListContract;
import com.android.styy.activityPush.model.LiveDataBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * @ClassName LivePushListPresenter
 * @Description 演出列表Presenter
 */
public class LivePushListPresenter extends MvpBasePresenter<ILivePushListContract.View> {

    public LivePushListPresenter(ILivePushListContract.View mvpView) {
        super(mvpView);
    }

    /**
     * When isPushActivity is true, getLivePushListAll is queried; otherwise getLivePushList is
     * queried with the same param map.
     */
    public void getLivePushList(boolean isPushActivity, Map<String, Object> param) {

        (isPushActivity ?
                LoginNetDataManager.getInstance().getLoginService().getLivePushListAll(param) :
                LoginNetDataManager.getInstance().getLoginService().getLivePushList(param))
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<LiveDataBean>>() {
                    @Override
                    public void onNextMethod(WlScPageResponse<LiveDataBean> data) {
                        // A null page is turned into an empty list so the view never receives null
                        // from this branch.
                        if (null == data) {
                            mMvpView.getLivePushListSuccess(new ArrayList<>());
                        } else {
                            mMvpView.getLivePushListSuccess(data.getRecords());
                        }
                    }

                    @Override
                    public void fail(String errMsg) {
                        // The empty list goes out before the toast, so the view can end its
                        // loading state even when the request fails.
                        mMvpView.getLivePushListSuccess(new ArrayList<>());
                        ToastUtils.showToastViewInCenter(errMsg);
                    }
                });
    }

}
