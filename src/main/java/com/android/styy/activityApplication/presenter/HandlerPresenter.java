/*
 * Searches agents by keyword and loads base information by id for the IHandlerContract view, with
 * no user-type check. The search uses a BaseResponseSubscriber whose fail override calls
 * getListFail. The base-info load uses a DialogResponseSubscriber built with the presenter's
 * context and reports only success.
 */
package com.android.styy.activityApplication.presenter;

import android.content.Context;

import com.android.styy.activityApplication.contract.IHandlerContract;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.service.ActivityAliNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class HandlerPresenter extends MvpBasePresenter<IHandlerContract.View> implements IHandlerContract.Presenter  {

    public HandlerPresenter(IHandlerContract.View mvpView, Context context) {
        super(mvpView, context);
    }


    @Override
    public void getList(String keyword) {

        // The keyword is sent unchanged, and the Person result goes to getListSuccess.
        ActivityAliNetDataManager.getInstance().getAliService().getAgentList(keyword)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Person>() {
                    @Override
                    public void onNextMethod(Person data) {
                        mMvpView.getListSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }

    @Override
    public void getBaseInfo(String id) {
        // The id is sent as given and the ReqBaseInfo reply goes to success. There is no failure
        // callback to the view here.
        ActivityAliNetDataManager.getInstance().getAliService().getBaseInfo(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ReqBaseInfo>(context) {
                    @Override
                    public void onNextMethod(ReqBaseInfo data) {
                        mMvpView.success(data);
                    }
                });
    }
}
