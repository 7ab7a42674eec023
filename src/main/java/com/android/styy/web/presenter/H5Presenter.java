/*
 * Runs each presenter request as an Rx call on a network service obtained through getInstance().
 * Each call is composed with the view's bindToLife transformer and RxUtils.toMainSchedulers, and
 * its result goes to the matching IH5Contract.View callback. Save and delete report both success
 * and failure to the view. The collection check only logs failures. The user id lookup picks its
 * service from the stored user type. Every request uses the view and context held by
 * MvpBasePresenter.
 */
package com.android.styy.web.presenter;

import android.content.Context;

import com.android.styy.login.service.ApprovalNetDataManager;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogFailResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.web.contract.IH5Contract;
import com.android.styy.work.model.WorkGuideSection;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

public class H5Presenter extends MvpBasePresenter<IH5Contract.View> implements IH5Contract.Presenter {

    public H5Presenter(IH5Contract.View mvpView, Context context) {
        super(mvpView, context);
    }


    @Override
    public void saveGuideCollection(WorkGuideSection s) {
        // Inside onNextMethod the callback parameter s shadows the method's WorkGuideSection s, so
        // there s is the server's String reply, not the section.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .saveGuideCollection(s)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogFailResponseSubscriber<String>("收藏办事指南中......", context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.saveSuccess(s);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.saveFail(msg);
                    }
                });
    }

    @Override
    public void deleteGuideCollection(String titles) {
        // Uses the same pipeline as saveGuideCollection but removes by the titles string; results
        // go to deleteSuccess and deleteFail.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .deleteGuideCollection(titles)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogFailResponseSubscriber<String>("取消收藏办事指南中......", context) {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.deleteSuccess(s);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.deleteFail(msg);
                    }
                });
    }

    @Override
    public void isCollection(String url) {
        // Uses BaseResponseSubscriber, which is built with only the context and no progress
        // message, unlike the save and delete calls.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .isGuideCollection(url)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WorkGuideSection>(context) {
                    @Override
                    public void onNextMethod(WorkGuideSection data) {
                        mMvpView.isCollectionSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        // A failed check is only logged; the view gets no callback at all.
                        LogUtils.e(msg);
                    }
                });
    }


    @Override
    public void getUserId(String appId) {
        // User type is read from the user_info_spu preferences, and an absent key yields -1, which
        // sends the call to the else branch. Type 1 asks ApprovalNetDataManager for a token, and
        // any other type asks LoginNetDataManager for a user id.
        if (1 == SPUtils.getInstance("user_info_spu").getInt("user_type", -1)) {
            //获取token
            ApprovalNetDataManager.getInstance().getLoginService()
                    .getManageToken(appId)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("请稍候,身份认证中......", context) {
                        @Override
                        public void onNextMethod(String s) {
                            // The token goes to getUserIdSuccess, the same callback as the user id
                            // branch, so the view cannot tell which value it received.
                            mMvpView.getUserIdSuccess(s);
                        }
                    });
        } else {
            //获取userId
            LoginNetDataManager.getInstance()
                    .getLoginService()
                    .getUserIdByPhone()
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<String>("请稍候,身份认证中......", context) {
                        @Override
                        public void onNextMethod(String s) {
                            mMvpView.getUserIdSuccess(s);
                        }
                    });
        }

    }
}
