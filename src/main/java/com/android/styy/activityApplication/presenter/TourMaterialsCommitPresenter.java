/*
 * Saves, updates or submits a TourMaterials object by sending it to the matching service call. The
 * three methods differ only in which service method they use. Each passes the server's String
 * reply to the same saveSuccess callback, so the callback alone does not tell the view whether it
 * followed a save, an update or a submit. All three compose the view's bindToLife and
 * RxUtils.toMainSchedulers and build DialogResponseSubscriber with the constructor's context.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.ITourMaterialsCommitContract;
import com.android.styy.activityApplication.response.TourMaterials;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class TourMaterialsCommitPresenter extends MvpBasePresenter<ITourMaterialsCommitContract.View> implements ITourMaterialsCommitContract.Presenter {

    public TourMaterialsCommitPresenter(ITourMaterialsCommitContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }

    @Override
    public void save(final TourMaterials tourMaterialsBean) {
        // The bean is sent as-is to saveMaterials; the presenter does no checks of its own on it.
        ActivityAliNetDataManager.getInstance().getAliService().saveMaterials(tourMaterialsBean)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.saveSuccess(s);
                    }
                });
    }

    @Override
    public void update(final TourMaterials tourMaterialsBean) {
        // Sends the bean to updateMaterials. The reply is handled exactly as in save.
        ActivityAliNetDataManager.getInstance().getAliService().updateMaterials(tourMaterialsBean)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.saveSuccess(s);
                    }
                });
    }

    @Override
    public void submit(final TourMaterials tourMaterialsBean) {
        // Sends the bean to submitMaterials. A caller that must react differently to a submit has
        // to track that itself, because the reply still goes to saveSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().submitMaterials(tourMaterialsBean)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.saveSuccess(s);
                    }
                });
    }
}
