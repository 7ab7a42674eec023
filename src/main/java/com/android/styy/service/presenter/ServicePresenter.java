/*
 * Fetches safety inspection info through the LoginNetDataManager client and passes the resulting
 * SafetyCheckBean to the view.
 */
package com.android.styy.service.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.news.res.SafetyCheckBean;
import com.android.styy.service.contract.ServiceBaseView;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class ServicePresenter extends MvpBasePresenter<ServiceBaseView> {

    public ServicePresenter(ServiceBaseView mvpView) {
        super(mvpView);
    }

    public void getSafetyInspectionInfo() {

        LoginNetDataManager.getInstance().getLoginService()
                .getSafetyInspectionInfo()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<SafetyCheckBean>() {
                    @Override
                    public void onNextMethod(SafetyCheckBean safetyCheckBean) {
                        mMvpView.getSafetyInspectionSuccess(safetyCheckBean);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });

    }
}
