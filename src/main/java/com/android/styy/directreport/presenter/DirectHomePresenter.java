/*
 * Loads the direct-report home page data. It fetches the enterprise record through a dialog
 * subscriber. It also checks whether quarterly monitoring applies for a year, through a subscriber
 * whose failures call nothing on the view. Both replies reach the view on the main schedulers,
 * passed through the view's lifecycle transformer.
 */
package com.android.styy.directreport.presenter;

import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.contract.IDirectHomeContract;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class DirectHomePresenter extends MvpBasePresenter<IDirectHomeContract.View> implements IDirectHomeContract.Presenter {

    public DirectHomePresenter(IDirectHomeContract.View view) {
        super(view);
    }

    public void getDirectHomeInfo() {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .selectEnterpriseInfo()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<DirectCompanyBean>(context) {

                    @Override
                    public void onNextMethod(DirectCompanyBean result) {
                        mMvpView.getHomeInfoSuccess(result);
                    }
                });
    }

    /**
     * The year string goes to the service exactly as given.
     */
    public void getDirectQuarterInfo(String directYear) {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .queryQuarterMonitor(directYear)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<Boolean>() {

                    @Override
                    public void onNextMethod(Boolean result) {
                        // Skips the callback if the view is null. Both a null reply and false map
                        // to false, so the view only ever gets a plain boolean: null gives false
                        // and TRUE gives true.
                        if (mMvpView != null) {
                            if (result != null && result) {
                                mMvpView.getDirectQuarterSuccess(true);
                            } else {
                                mMvpView.getDirectQuarterSuccess(false);
                            }
                        }
                    }

                    // Errors end here, and the view gets no callback.
                    @Override
                    public void fail(String errorMsg) {

                    }
                });
    }
}
