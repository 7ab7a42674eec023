/*
 * Sends script edits and additions to the service returned by QualificationNetDataManager's
 * singleton and passes each reply string on to the view. Both methods build the same chain: the
 * service call, the view's bindToLife transformer, RxUtils.toMainSchedulers, and then a
 * DialogResponseSubscriber whose onNextMethod forwards the result. Nothing is returned to the
 * caller, so the outcome arrives only through editSuccess or addSuccess.
 */
package com.android.styy.qualificationBusiness.scriptPlace.presenter;

import android.content.Context;

import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.scriptPlace.contract.IEditScriptPlaceRecordContract;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqEditScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class EditScriptPlaceRecordPresenter extends MvpBasePresenter<IEditScriptPlaceRecordContract.View>
        implements IEditScriptPlaceRecordContract.Presenter {

    public EditScriptPlaceRecordPresenter(IEditScriptPlaceRecordContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Only onNextMethod is overridden, so a failed request leads to no call on the view; any
     * failure handling is left to DialogResponseSubscriber.
     */
    @Override
    public void editScriptPlace(ReqEditScriptPlace reqScriptPlace) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .updateScriptPlace(reqScriptPlace)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("修改剧本中......", context) {

                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.editSuccess(s);
                    }
                });
    }
    /**
     * Unlike editScriptPlace, this sends a full ScriptPlaceRecord through the service's
     * addScriptPlace and uses its own progress text.
     */
    @Override
    public void addScriptPlace(ScriptPlaceRecord reqScriptPlace) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .addScriptPlace(reqScriptPlace)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("新增剧本中......", context) {

                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.addSuccess(s);
                    }
                });
    }
}
