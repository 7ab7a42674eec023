/*
 * Presenter that fetches the change-request detail map for a commonMainId and hands it to the
 * view's getChangeDetailSuccess. The call is tied to the view's lifecycle, switched to the main
 * thread and shown with a loading dialog. Unlike the other presenters here, it passes no Context
 * to its subscriber.
 */
package com.android.styy.entertainment.presenter;

import com.android.styy.entertainment.contract.IEVenuesChangeInfoView;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

public class EVenuesChangeInfoPresenter extends MvpBasePresenter<IEVenuesChangeInfoView> {
    public EVenuesChangeInfoPresenter(IEVenuesChangeInfoView view) {
        super(view);
    }
    public void getChangeDetails(String commonMainId) {
        QualificationNetDataManager.getInstance().getAliService().getBusinessChangeMap(commonMainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Map<String,Object>>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(Map<String,Object> result) {
                        mMvpView.getChangeDetailSuccess(result);
                    }
                });
    }
}
