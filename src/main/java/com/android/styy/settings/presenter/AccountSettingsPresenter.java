/*
 * Fetches the current company's profile from the login service and sends it to the
 * account-settings view. The request is tied to the view's lifecycle through bindToLife and
 * delivered through RxUtils.toMainSchedulers. Each response then ends in exactly one of the two
 * view callbacks: success with the bean, or failure with a message.
 */
package com.android.styy.settings.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.settings.contract.IAccountSettingsContract;
import com.android.styy.settings.module.SettingCompBean;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

/**
 * 类描述：账户设置
 *
 */
public class AccountSettingsPresenter extends MvpBasePresenter<IAccountSettingsContract.View> {
    public AccountSettingsPresenter( IAccountSettingsContract.View mMvpView) {
        super(mMvpView);
    }

    public void getEnterpriseInfoCommon() {
        LoginNetDataManager.getInstance().getLoginService()
                .getEnterpriseInfoCommon()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<SettingCompBean>() {
                    @Override
                    public void onNextMethod(SettingCompBean result) {
                        // Both callbacks check mMvpView first, so with a null view the result is
                        // dropped instead of throwing.
                        if (mMvpView != null) {
                            mMvpView.getEnterpriseInfoSuccess(result);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        if (mMvpView != null) {
                            mMvpView.getEnterpriseInfoFailed(msg);
                        }
                    }
                });
    }
}
