/*
 * Loads one page of live sessions for the given query map and hands the records to the view. Every
 * outcome ends in getLiveSessionListSuccess. A null page becomes an empty list, and a failure
 * gives an empty list plus a centered toast of the error text.
 */
package com.android.styy.activityPush.presenter;

import com.android.styy.activityPush.contract.ILiveSessionListContract;
import com.android.styy.activityPush.model.LiveSessionBean;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * @ClassName LiveSessionListPresenter
 * @Description 场次列表
 */
public class LiveSessionListPresenter extends MvpBasePresenter<ILiveSessionListContract.View> {

    public LiveSessionListPresenter(ILiveSessionListContract.View mvpView) {
        super(mvpView);
    }

    /**
     * The param map is passed to getLiveSessionList unchanged, and no paging or filter keys are
     * added here.
     */
    public void getLiveSessionList(Map<String, Object> param) {

        LoginNetDataManager.getInstance().getLoginService().getLiveSessionList(param)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<LiveSessionBean>>() {
                    @Override
                    public void onNextMethod(WlScPageResponse<LiveSessionBean> data) {
                        // A null page is mapped to an empty list, so the view always receives a
                        // list object.
                        if (null == data) {
                            mMvpView.getLiveSessionListSuccess(new ArrayList<>());
                        } else {
                            mMvpView.getLiveSessionListSuccess(data.getRecords());
                        }
                    }

                    @Override
                    public void fail(String errMsg) {
                        // An empty list is sent before the toast so the view still finishes its
                        // refresh when the request fails.
                        mMvpView.getLiveSessionListSuccess(new ArrayList<>());
                        ToastUtils.showToastViewInCenter(errMsg);
                    }
                });
    }


}
