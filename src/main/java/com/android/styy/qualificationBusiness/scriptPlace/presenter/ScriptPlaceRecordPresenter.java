/*
 * Lists, deletes and pages through changes for script records, using the service from
 * QualificationNetDataManager. Every method chains the service call, the view's bindToLife
 * transformer, RxUtils.toMainSchedulers and a DialogResponseSubscriber, whose onNextMethod gives
 * the reply to one view callback. Two list methods use the same listScriptPlace endpoint and
 * differ only in the callback they call. Failures reach the view through no callback, because no
 * method overrides error handling.
 */
package com.android.styy.qualificationBusiness.scriptPlace.presenter;

import android.content.Context;

import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.scriptPlace.contract.IScriptPlaceRecordContract;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlanRecord;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class ScriptPlaceRecordPresenter extends MvpBasePresenter<IScriptPlaceRecordContract.View>
        implements IScriptPlaceRecordContract.Presenter {

    public ScriptPlaceRecordPresenter(IScriptPlaceRecordContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * The ReqScriptPlanRecord is passed to listScriptPlace unchanged; the ScriptPlaceRecord reply
     * goes to getListSuccess.
     */
    @Override
    public void listScriptPlace(ReqScriptPlanRecord reqScriptPlace) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .listScriptPlace(reqScriptPlace)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlaceRecord>("获取列表数据中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlaceRecord s) {
                        mMvpView.getListSuccess(s);
                    }
                });
    }
    /**
     * Not part of the contract Presenter. It makes the same request as listScriptPlace but gives
     * the reply to getUpdateListSuccess, so the view can handle this list reply with a different
     * method.
     */
    public void listScriptPlaceUpdate(ReqScriptPlanRecord reqScriptPlace) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .listScriptPlace(reqScriptPlace)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlaceRecord>("获取列表数据中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlaceRecord s) {

                        mMvpView.getUpdateListSuccess(s);
                    }
                });
    }


    /**
     * Sends only the id to deleteScriptPlace; the reply string goes to deleteSuccess.
     */
    @Override
    public void  deleteScriptPlace(String id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .deleteScriptPlace(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("删除数据中......", context) {

                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.deleteSuccess(s);
                    }
                });
    }

    /**
     * The parameter is named id but is a full ReqScriptPlanRecord, sent to selectChangePage; the
     * ScriptPlaceRecord page it returns goes to changeSuccess.
     */
    @Override
    public void getChangeList(ReqScriptPlanRecord id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .selectChangePage(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlaceRecord>("获取列表数据中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlaceRecord s) {
                        mMvpView.changeSuccess(s);
                    }
                });
    }
}
