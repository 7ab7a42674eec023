/*
 * Sends the feed's three requests through the shared tourism-day service, ties each to the view's
 * lifecycle and delivers results on the main thread. The normal and pinned list calls unwrap the
 * response's inner list before passing it on, and they report failures through the view's fail.
 * The like request uses a dialog subscriber with a progress message and adds no failure handling
 * of its own.
 */
package com.android.styy.tourismDay.presenter;

import android.content.Context;

import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.tourismDay.contract.ITourismDayContract;
import com.android.styy.tourismDay.req.ReqGoods;
import com.android.styy.tourismDay.res.GoodsData;
import com.android.styy.tourismDay.res.TourismDayData;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class TourismDayPresenter extends MvpBasePresenter<ITourismDayContract.View> implements ITourismDayContract.Presenter {

    public TourismDayPresenter(ITourismDayContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void getTopList(String name, int typeId, String type, int pageNum, int pageSize) {
        // The type argument is not sent; only the name, type id and paging values are passed to
        // the top-news request.
        TourismDayManager.getInstance()
                .getLoginService()
                .getTopNewsList(name, typeId, pageNum, pageSize)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<TourismDayData>(context) {
                    @Override
                    public void onNextMethod(TourismDayData data) {
                        // Passes on only the inner list, so the view never sees other fields of
                        // the response wrapper.
                        mMvpView.getTopListSuccess(data.getList());
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.fail(msg);
                    }
                });
    }

    @Override
    public void getList(String type, int pageNum, int pageSize) {
        TourismDayManager.getInstance()
                .getLoginService()
                .getNewsList(type, pageNum, pageSize)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<TourismDayData>(context) {
                    @Override
                    public void onNextMethod(TourismDayData data) {
                        // Each page is delivered on its own, so the view decides whether to append
                        // it or replace what it has.
                        mMvpView.success(data.getList());
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.fail(msg);
                    }
                });
    }

    @Override
    public void goodsData(ReqGoods reqGoods) {
        // The dialog subscriber is constructed with a "liking in progress" message, and failures
        // fall back to its default handling because no fail override is given.
        TourismDayManager.getInstance()
                .getLoginService()
                .goodsData(reqGoods)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<GoodsData>("点赞中......", context) {
                    @Override
                    public void onNextMethod(GoodsData data) {
                        mMvpView.goodsDataSuccess(data);
                    }
                });
    }
}
