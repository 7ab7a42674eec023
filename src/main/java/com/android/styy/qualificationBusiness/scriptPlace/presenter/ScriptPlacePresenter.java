/*
 * Creates a ScriptPlace, loads one by id, or loads its change data, using the service from
 * QualificationNetDataManager. Each method chains the service call, the view's bindToLife
 * transformer and RxUtils.toMainSchedulers into a DialogResponseSubscriber. That subscriber's
 * onNextMethod passes the reply to the matching view callback: createSuccess, detailsSuccess or
 * changeSuccess. Failures are not reported to the view, because only onNextMethod is overridden.
 */
package com.android.styy.qualificationBusiness.scriptPlace.presenter;

import android.content.Context;

import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.scriptPlace.contract.IScriptPlaceContract;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ChangeScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class ScriptPlacePresenter extends MvpBasePresenter<IScriptPlaceContract.View>
        implements IScriptPlaceContract.Presenter {

    public ScriptPlacePresenter(IScriptPlaceContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Sends a ReqScriptPlace, and the server's reply comes back as a ScriptPlace, so the view
     * receives the created record as the server built it.
     */
    @Override
    public void createScriptPlace(ReqScriptPlace reqScriptPlace) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .createScriptPlace(reqScriptPlace)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlace>("创建单子中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlace s) {
                        mMvpView.createSuccess(s);
                    }
                });
    }


    /**
     * The id goes to getDetailScriptPlace; the ScriptPlace in the reply goes to detailsSuccess.
     */
    @Override
    public void detailsScriptPlace(String id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .getDetailScriptPlace(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlace>("获取详情中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlace s) {
                        mMvpView.detailsSuccess(s);
                    }
                });
    }
    /**
     * Uses the same progress text as detailsScriptPlace but a different endpoint and reply type;
     * the ChangeScriptPlace reply goes to changeSuccess.
     */
    @Override
    public void getChangeDetail(String id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .getChangeDetail(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ChangeScriptPlace>("获取详情中......", context) {

                    @Override
                    public void onNextMethod(ChangeScriptPlace s) {
                        mMvpView.changeSuccess(s);
                    }
                });
    }


}
