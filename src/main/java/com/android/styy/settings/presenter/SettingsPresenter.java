/*
 * Clears the stored access token on the server for the settings screen. It reads the token from
 * the "user_token" preferences, calls clearToken bound to the view's lifecycle, and forwards the
 * reply to clearTokenSuccess. It passes the Context given to its constructor into the
 * DialogResponseSubscriber along with the wait message. No failure callback is overridden, so only
 * a successful call reaches the view.
 */
package com.android.styy.settings.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.settings.contract.ISettingsContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.SPUtils;

public class SettingsPresenter extends MvpBasePresenter<ISettingsContract.View> implements ISettingsContract.Presenter {
    public SettingsPresenter(ISettingsContract.View mMvpView, Context context) {
        // The Context handed to super is read back later through the inherited context field when
        // clearToken subscribes.
        super(mMvpView, context);
    }


    public void clearToken() {
        // SPUtils returns an empty string when access_token is absent, and the call is still made
        // with that value.
        String token = SPUtils.getInstance("user_token").getString("access_token");
        LoginNetDataManager.getInstance().getLoginService()
                .clearToken(token)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("清除数据中......", context) {
                    @Override
                    public void onNextMethod(String rst) {
                        mMvpView.clearTokenSuccess(rst);
                    }
                });
    }
}
