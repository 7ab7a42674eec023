/*
 * Fetches theatre lists for an approval, ordinary or change-application, through the qualification
 * service. Each method forwards ReqWorkProgress unchanged and applies the view's bindToLife then
 * RxUtils.toMainSchedulers. It passes the TheaterInfo to getPerTheaterSuccess, so both lists share
 * one view callback. Subscribers are created without a context.
 */
package com.android.styy.approvalDetail.presenter;

import com.android.styy.approvalDetail.contract.IApprovalPerTheaterLContract;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * Description: 剧场列表
 */
public class ApprovalPerTheaterLPresenter extends MvpBasePresenter<IApprovalPerTheaterLContract.View> {
    public ApprovalPerTheaterLPresenter(IApprovalPerTheaterLContract.View mMvpView) {
        super(mMvpView);
    }

    /**
     * 获取剧场列表
     */
    public void getPerTheaterList(ReqWorkProgress request) {
        QualificationNetDataManager.getInstance().getAliService().listTheaterInfo(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<TheaterInfo>() {
                    @Override
                    public void onNextMethod(TheaterInfo theaterInfo) {
                        mMvpView.getPerTheaterSuccess(theaterInfo);
                    }

                    // Failures are not reported to the view.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    /**
     * Delivers to the same getPerTheaterSuccess callback as getPerTheaterList, so the two
     * responses cannot be told apart by callback alone.
     */
    public void getPerTheaterChangeList(ReqWorkProgress request) {
        // This variant calls listChangeTheaterInfo, the change list of the theatres.
        QualificationNetDataManager.getInstance().getAliService().listChangeTheaterInfo(request)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<TheaterInfo>() {
                    @Override
                    public void onNextMethod(TheaterInfo theaterInfo) {
                        mMvpView.getPerTheaterSuccess(theaterInfo);
                    }

                    // A failed change-list request likewise leaves the view untouched.
                    @Override
                    public void fail(String msg) {

                    }
                });
    }
}
