/*
 * Loads one TourMaterials record from the ActivityAliNetDataManager service and passes it to the
 * view's getMaterialsSuccess. The isRecord flag only chooses which lookup receives the same sid.
 * Both branches compose the view's bindToLife and RxUtils.toMainSchedulers and handle the result
 * the same way, so a change to one branch should usually be mirrored in the other.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.ITourMaterialsContract;
import com.android.styy.activityApplication.response.TourMaterials;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class ITourMaterialsPresenter extends MvpBasePresenter<ITourMaterialsContract.View> implements ITourMaterialsContract.Presenter {

    public ITourMaterialsPresenter(ITourMaterialsContract.View mMvpView, Context context) {
        super(mMvpView, context);
    }
    @Override
    public void getMaterials(String sid, boolean isRecord) {
        // When isRecord is true, sid is sent to getRecordByScreenId; otherwise it goes to
        // getRecordByRecordId. The caller must pass the kind of id that matches the flag.
        if(isRecord){
            ActivityAliNetDataManager.getInstance().getAliService().getRecordByScreenId(sid)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<TourMaterials>(context) {
                        @Override
                        public void onNextMethod(TourMaterials tourMaterialsBean) {
                            // Both lookups deliver the same response type to the same callback, so
                            // the view cannot tell which branch produced the record.
                            mMvpView.getMaterialsSuccess(tourMaterialsBean);
                        }
                    });
        }else {
            ActivityAliNetDataManager.getInstance().getAliService().getRecordByRecordId(sid)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<TourMaterials>(context) {
                        @Override
                        public void onNextMethod(TourMaterials tourMaterialsBean) {
                            mMvpView.getMaterialsSuccess(tourMaterialsBean);
                        }
                    });
        }

    }
}
