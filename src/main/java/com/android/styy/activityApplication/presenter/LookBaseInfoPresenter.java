/*
 * Fetches data for a base-information screen: the application's ReqBaseInfo by id, and a Person
 * list requested with the fixed argument "2". Each request runs through the view's bindToLife and
 * RxUtils.toMainSchedulers transformers, and each result goes to its own view callback.
 */
package com.android.styy.activityApplication.presenter;

import com.android.styy.activityApplication.contract.ILookBaseInfoContract;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class LookBaseInfoPresenter extends MvpBasePresenter<ILookBaseInfoContract.View> implements ILookBaseInfoContract.Presenter {

    public LookBaseInfoPresenter(ILookBaseInfoContract.View mMvpView) {
        super(mMvpView);
    }

    @Override
    public void getBaseInfo(String applicationId) {
        // applicationId is sent unchanged, and the decoded ReqBaseInfo is passed straight to
        // success. The subscriber is built with the inherited context field.
        ActivityAliNetDataManager.getInstance().getAliService().getBaseInfo(applicationId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ReqBaseInfo>(context) {
                    @Override
                    public void onNextMethod(ReqBaseInfo dataSet) {
                        mMvpView.success(dataSet);
                    }
                });
    }

    /**
     * Requests the person list with the fixed argument "2" and hands the result to
     * getAgentPersonListSuccess. Unlike getBaseInfo, it uses a BaseResponseSubscriber that is
     * constructed without a context.
     */
    public void getPersonList() {
        ActivityAliNetDataManager.getInstance().getAliService().getPersonList("2")
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Person>() {
                    @Override
                    public void onNextMethod(Person dataSet) {
                        mMvpView.getAgentPersonListSuccess(dataSet);
                    }

                    @Override
                    public void fail(String error) {

                    }
                });
    }
}
