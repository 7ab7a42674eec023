/*
 * Saves an annual report by sending the caller's params map to one of seven save endpoints, chosen
 * by report type, through the login service singleton. The isSubmit flag only changes how the view
 * is told. When it is true, the view hears of success alone. When it is false, the view is
 * notified on both success and error, so its follow-up step runs either way. A null map shows a
 * centred toast and sends nothing.
 */
package com.android.styy.directreport.presenter;

import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.contract.IDirectDetailContract;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

public class DirectDetailPresenter extends MvpBasePresenter<IDirectDetailContract.View> implements IDirectDetailContract.Presenter {

    public DirectDetailPresenter(IDirectDetailContract.View view) {
        super(view);
    }

    /**
     * typeEnum must be non-null because the switch dereferences it; the null check covers params
     * only.
     */
    public void saveDirectDetailInfo(DirectEnumType typeEnum, Map<String, Object> params, boolean isSubmit) {
        if (params == null) {
            ToastUtils.showToastInCenter("请填写信息后操作");
            return;
        }

        Observable mapObservable = null;
        switch (typeEnum) {
            case MarketEntertainment:// 娱乐场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().saveAmusementReport(params);
                break;
            case MarketSurfNetService:// 网络服务场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().saveBarReport(params);
                break;
            case MarketPerformancesGroup:// 演出团体年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().savePerformTeamReport(params);
                break;
            case MarketManagerForPerformancesPlace:// 演出举办场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().savePerformAreaReport(params);
                break;
            case MarketCommercialNetDepart:// 商用省级部门局域年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().saveInternetReport(params);
                break;
            case MarketArtWorkOrganization:// 美术作品经营单位年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().saveArtReport(params);
                break;
            case MarketManagerForPerformance:// 演出经纪机构
                mapObservable = LoginNetDataManager.getInstance().getLoginService().savePerformReport(params);
                break;
            default:
                break;
        }
        // Any type not in the switch leaves this null, and the method then returns without a
        // request or a view callback.
        if (mapObservable == null) {
            return;
        }
        // With isSubmit true, saveDirectInfoSuccess fires only after a successful reply, and
        // errors are left to the dialog subscriber's own handling.
        if (isSubmit) {
            mapObservable.compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>(context) {
                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.saveDirectInfoSuccess();
                        }
                    });
        } else {
            mapObservable
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>(context) {
                        // Notifies the view before calling super.onError, so
                        // saveDirectEmptySuccess runs even on failure and the base subscriber
                        // still handles the error afterwards.
                        @Override
                        public void onError(Throwable e) {
                            mMvpView.saveDirectEmptySuccess();
                            super.onError(e);
                        }

                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.saveDirectEmptySuccess();
                        }
                    });
        }
    }
}
