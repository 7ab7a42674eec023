/*
 * Fetches the list of report tables for the business and passes the service's reply string to the
 * view unchanged. The dialog subscriber, built with the presenter's context, handles errors. The
 * view callback runs only on success.
 */
package com.android.styy.directreport.presenter;

import com.android.styy.directreport.contract.IDirectReportListContract;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class DirectReportListPresenter extends MvpBasePresenter<IDirectReportListContract.View> implements IDirectReportListContract.Presenter {

    public DirectReportListPresenter(IDirectReportListContract.View view) {
        super(view);
    }

    /**
     * No parsing happens here; the view must interpret the returned string itself.
     */
    public void getReportListInfo() {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getValidTableBusiness()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>(context) {

                    @Override
                    public void onNextMethod(String result) {
                        mMvpView.getReportListSuccess(result);
                    }
                });
    }
}
