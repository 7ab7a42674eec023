/*
 * Loads and deletes the content entries of one show activity for the IContentListContract view.
 * Every method first checks the user type read from "user_info_spu" when the presenter is built,
 * and returns before any request when it is 1. The two list loads use a BaseResponseSubscriber and
 * override fail, so the view's getListFail learns of errors. The two deletes use a
 * DialogResponseSubscriber and report only success, through delContentInfoSuccess. Each stream
 * goes through the view's bindToLife transformer and RxUtils.toMainSchedulers before subscription.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.IContentListContract;
import com.android.styy.activityApplication.request.ReqChange;
import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.request.ReqDelContent;
import com.android.styy.activityApplication.request.ReqDelUpdateContent;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

public class ContentListPresenter extends MvpBasePresenter<IContentListContract.View> implements IContentListContract.Presenter {

    /**
     * Captured once when the presenter is created, with -1 when no value is stored.
     */
    int userType = SPUtils.getInstance("user_info_spu").getInt("user_type",-1);
    public ContentListPresenter(IContentListContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void getContentList(ReqContentInfo reqContentInfo) {

        if (1 == userType){
            return;
        }

        // Only four fields of the request are sent, as separate arguments: activity id,
        // showDelete, page and page size. Any other field of reqContentInfo has no effect on this
        // call.
        ActivityAliNetDataManager.getInstance().getAliService().getContentList(reqContentInfo.getShowActivityId(),
                reqContentInfo.getShowDelete(),reqContentInfo.getPage(),reqContentInfo.getPageSize())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ContentInfo>() {
                    @Override
                    public void onNextMethod(ContentInfo data) {
                        mMvpView.contentListSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }

    @Override
    public void delContentInfo(ReqDelContent reqDelContent) {

        if (1 == userType){
            return;
        }

        // There is no fail override here, so a failed delete reaches the view only through
        // DialogResponseSubscriber's own handling.
        ActivityAliNetDataManager.getInstance().getAliService().delContentInfo(reqDelContent)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.delContentInfoSuccess(s);
                    }
                });
    }

    public void getChangeContentList(ReqChange reqContentInfo) {

        if (1 == userType){
            return;
        }

        // Loads the change list through getContentInfoList with the map built by ReqChange. It
        // reports to the same contentListSuccess and getListFail callbacks as getContentList, so
        // the view handles both lists in one place.
        ActivityAliNetDataManager.getInstance().getAliService().getContentInfoList(reqContentInfo.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<ContentInfo>() {
                    @Override
                    public void onNextMethod(ContentInfo data) {
                        mMvpView.contentListSuccess(data);
                    }
                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }

    public void delUpdateContentInfo(ReqDelUpdateContent reqDelContent) {

        if (1 == userType){
            return;
        }

        // Deletes through delUpdateContentInfo but reports through delContentInfoSuccess, the same
        // callback delContentInfo uses.
        ActivityAliNetDataManager.getInstance().getAliService().delUpdateContentInfo(reqDelContent)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.delContentInfoSuccess(s);
                    }
                });
    }
}
