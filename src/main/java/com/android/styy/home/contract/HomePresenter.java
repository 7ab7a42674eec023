/*
 * Presenter for the home screen. Each public method sends one network request, delivers the result
 * on the main thread and passes it to the matching view callback. Home data, promotion videos and
 * CMS channels are tied to the view's lifecycle through bindToLife. The CMS news request is not,
 * and its callbacks check for a null view before using it. The methods do not depend on each other
 * and can be called in any order.
 */
package com.android.styy.home.contract;

import android.content.Context;

import com.android.styy.home.model.HomeBean;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.login.service.H5NetDataManager;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Map;

public class HomePresenter extends MvpBasePresenter<IHomeContract.View> {

    public HomePresenter(IHomeContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Loads the home payload while a loading dialog shows the given message, then passes the
     * parsed HomeBean to getHomeDataSuccess.
     */
    public void getHomeData() {
        // The lifecycle binding is applied before the scheduler switch, so the stream is disposed
        // with the view and results arrive on the main thread.
        LoginNetDataManager.getInstance().getLoginService().getHomeData("1.9.12")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<HomeBean>(context, "首页加载数据中......", 1) {
                    @Override
                    public void onNextMethod(HomeBean response) {
                        mMvpView.getHomeDataSuccess(response);
                    }

                    // Errors go through the base subscriber's failure handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 文旅推介一天
     */
    public void getVideoList(String startTime, String endTime) {
        // Requests videos between the two given times. A failure is only logged, so the view gets
        // no callback when this request fails.
        H5NetDataManager.getInstance().getLoginService().getVideoList(startTime, endTime)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<TourismPromotionDay>>(context, 1) {
                    @Override
                    public void onNextMethod(List<TourismPromotionDay> response) {
                        mMvpView.getVideoSuccess(response);
                    }

                    @Override
                    public void fail(String message) {
                        LogUtils.e(message);
                    }
                });
    }

    // 获取文旅推介栏目
    public void getCmsNewsChannelIds() {
        // Passes the channel list to getCmsChannelListSuccess. The failure callback is empty, so
        // the view is not told about errors from this request.
        LoginNetDataManager.getInstance().getLoginService().getCmsChannelList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<CmsChannelData>>() {
                    @Override
                    public void onNextMethod(List<CmsChannelData> channelData) {
                        mMvpView.getCmsChannelListSuccess(channelData);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * Fetches a page of CMS news using the caller's query map and passes only the page's records
     * to the view.
     */
    public void getCmsNewsList(Map<String, Object> param) {
        LoginNetDataManager.getInstance().getLoginService().getCmsNewsList(param)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<CmsContentBean>>() {
                    @Override
                    public void onNextMethod(WlScPageResponse<CmsContentBean> response) {
                        // A null response is reported through getCmsNewsFailed.
                        if (mMvpView == null) {
                            // If no view is attached, the result is dropped.
                            return;
                        }
                        if (response == null) {
                            mMvpView.getCmsNewsFailed();
                            return;
                        }
                        mMvpView.getCmsNewsSuccess(response.getRecords());
                    }

                    @Override
                    public void fail(String msg) {
                        // A failure triggers the same callback as a null response, so the view
                        // cannot tell the two cases apart.
                        if (mMvpView != null) {
                            mMvpView.getCmsNewsFailed();
                        }
                    }
                });
    }
}
