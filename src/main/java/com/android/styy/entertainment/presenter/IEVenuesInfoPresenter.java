/*
 * Presenter for a business's main record that loads its current or change details, saves or
 * updates it, submits it and checks its amount. Each method fires one remote call on the shared
 * QualificationNetDataManager service and forwards the result to a matching view callback. The
 * view is bound to each stream before RxUtils.toMainSchedulers is applied. The presenter is built
 * without a context, so its subscribers take only a progress message.
 */
package com.android.styy.entertainment.presenter;

import com.android.styy.entertainment.contract.IEVenuesInfoView;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

public class IEVenuesInfoPresenter extends MvpBasePresenter<IEVenuesInfoView> {

    public IEVenuesInfoPresenter(IEVenuesInfoView mMvpView) {
        super(mMvpView);
    }

    /**
     * getDetails and getChangeDetails take the same id but hit different endpoints. They report
     * through different callbacks, so the view can tell an original record from a change record.
     */
    public void getDetails(String mainId) {
        QualificationNetDataManager.getInstance().getAliService().getMainDetailsMap(mainId).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Map<String, Object>>("获取详情信息中......") {
            @Override
            public void onNextMethod(Map<String, Object> beanList) {
                mMvpView.getDetailSuccess(beanList);
            }
        });
    }

    public void getChangeDetails(String mainId) {
        QualificationNetDataManager.getInstance().getAliService().getBusinessChangeMap(mainId).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Map<String, Object>>("获取详情信息中......") {
            @Override
            public void onNextMethod(Map<String, Object> beanList) {
                mMvpView.getChangeDetailSuccess(beanList);
            }
        });
    }

    /**
     * isNeedCheckAmount is not used in the request. It is handed back unchanged with the server's
     * map, so the view decides what follows the save.
     */
    public void saveBusinessMain(Map<String, Object> map, int isNeedCheckAmount) {
        QualificationNetDataManager.getInstance().getAliService().saveBusinessMain(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Map<String, Object>>("保存信息中......") {
            @Override
            public void onNextMethod(Map<String, Object> data) {
                mMvpView.saveBusinessSuccess(isNeedCheckAmount, data);
            }
        });

    }

    /**
     * @param map
     * @param changeType:true变更获取
     * @param isNeedCheckAmount
     */
    public void updateBusinessMain(Map<String, Object> map, boolean changeType, int isNeedCheckAmount) {
        // changeType true sends the map to updateBusinessChange, otherwise to updateBusinessMain.
        // Unlike saveBusinessMain, the response body is dropped and only the flag reaches the
        // view.
        if (changeType) {
            QualificationNetDataManager.getInstance().getAliService().updateBusinessChange(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("保存信息中......") {
                @Override
                public void onNextMethod(Object data) {
                    mMvpView.updateBusinessSuccess(isNeedCheckAmount);
                }
            });
        } else {
            QualificationNetDataManager.getInstance().getAliService().updateBusinessMain(map).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("保存信息中......") {
                @Override
                public void onNextMethod(Object data) {
                    mMvpView.updateBusinessSuccess(isNeedCheckAmount);
                }
            });
        }

    }

    public void submit(String id) {
        // The id goes to submitIndividualBroker, and the server's string reply is passed straight
        // to submitSuccess.
        QualificationNetDataManager.getInstance().getAliService().submitIndividualBroker(id).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<String>("提交资料中......") {
            @Override
            public void onNextMethod(String data) {
                mMvpView.submitSuccess(data);
            }
        });
    }

    public void checkAmount(String mainId) {
        // mainId is echoed back with the result, so the view can tie the amount check to the
        // record it asked about.
        QualificationNetDataManager.getInstance().getAliService().checkAmount(mainId).compose(mMvpView.bindToLife()).compose(RxUtils.toMainSchedulers()).subscribe(new DialogResponseSubscriber<Object>("检测投资人信息......") {
            @Override
            public void onNextMethod(Object data) {
                mMvpView.checkAmountResult(mainId, data);
            }
        });
    }
}
