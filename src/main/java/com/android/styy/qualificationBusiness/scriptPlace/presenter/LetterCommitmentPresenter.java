/*
 * Saves and submits ScriptPlace data through the service from QualificationNetDataManager. There
 * are two pairs of calls: save with submit uses saveScriptPlace and submitScriptPlace, and update
 * with updateSubmit uses updateScriptChange and submitScriptChange. Each call sends its request,
 * applies the view's bindToLife transformer and then RxUtils.toMainSchedulers, and forwards the
 * reply from onNextMethod. The saving calls return a ScriptPlace to saveSuccess, and the
 * submitting calls return a string to submitSuccess.
 */
package com.android.styy.qualificationBusiness.scriptPlace.presenter;

import android.content.Context;

import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.scriptPlace.contract.ILetterCommitmentContract;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class LetterCommitmentPresenter extends MvpBasePresenter<ILetterCommitmentContract.View>
        implements ILetterCommitmentContract.Presenter {

    public LetterCommitmentPresenter(ILetterCommitmentContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void save(ScriptPlace id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .saveScriptPlace(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlace>("保存数据中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlace s) {
                        mMvpView.saveSuccess(s);
                    }
                });
    }

    /**
     * Reports through saveSuccess just as save does, so the view cannot tell from the callback
     * whether a save or an update finished.
     */
    @Override
    public void update(ScriptPlace id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .updateScriptChange(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlace>("保存数据中......", context) {

                    @Override
                    public void onNextMethod(ScriptPlace s) {
                        mMvpView.saveSuccess(s);
                    }

                    // This override only calls super, so failures behave exactly as they do in the
                    // other methods, and the view gets no failure callback.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }


                });
    }

    /**
     * Sends only an id string to submitScriptChange; the reply string goes to the same
     * submitSuccess that submit uses.
     */
    @Override
    public void updateSubmit(String id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .submitScriptChange(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交数据中......", context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.submitSuccess(s);
                    }
                });
    }



    /**
     * Sends an id string to submitScriptPlace. The view hears only of success through
     * submitSuccess, because no error override is given.
     */
    @Override
    public void submit(String id) {
        QualificationNetDataManager
                .getInstance()
                .getAliService()
                .submitScriptPlace(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交数据中......", context) {

                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.submitSuccess(s);
                    }
                });
    }


}
