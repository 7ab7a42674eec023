/*
 * Presenter for the art-work broker screen. It loads main or change details by commonMainId, saves
 * or updates form data, and submits. Every call goes through the QualificationNetDataManager
 * service, is bound to the view's lifecycle, is observed on the main thread and reports success
 * through the matching view callback. Errors are left to DialogResponseSubscriber, so the view
 * hears only about successes.
 */
package com.android.styy.entertainment.presenter;

import com.android.styy.entertainment.contract.IEArtWorkInfoView;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

/**
 * Note:艺术品经纪机构
 */
public class IEArtWorkInfoPresenter extends MvpBasePresenter<IEArtWorkInfoView> {

    public IEArtWorkInfoPresenter(IEArtWorkInfoView view) {
        super(view);    }

    /**
     * Fetches the main record's details. getChangeDetails is the counterpart for a change request,
     * and it ends in a separate callback so the view knows which kind of map it received.
     */
    public void getDetails(String commonMainId) {
        QualificationNetDataManager.getInstance().getAliService().getMainDetailsMap(commonMainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Map<String,Object>>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(Map<String,Object> result) {
                        mMvpView.getDetailSuccess(result);
                    }
                });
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

    /**
     * index is captured and passed back untouched together with the server's response map. For
     * example, saveBusinessMain(map, 2) leads to saveBusinessSuccess(2, result).
     */
    public void saveBusinessMain(Map<String, Object> map, final int index) {
        QualificationNetDataManager.getInstance().getAliService().saveBusinessMain(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Map<String, Object>>("保存信息中......") {
                    @Override
                    public void onNextMethod(Map<String, Object> result) {
                        mMvpView.saveBusinessSuccess(index, result);
                    }
                });
    }

    /**
     * isChange chooses between updateBusinessChange and updateBusinessMain. Both paths report only
     * index and drop the response body.
     */
    public void updateBusinessMain(Map<String, Object> map,boolean isChange, final int index) {
        if(isChange){
            QualificationNetDataManager.getInstance().getAliService().updateBusinessChange(map)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("保存信息中......") {
                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.updateBusinessSuccess(index);
                        }
                    });
        }else {
            QualificationNetDataManager.getInstance().getAliService().updateBusinessMain(map)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("保存信息中......") {
                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.updateBusinessSuccess(index);
                        }
                    });
        }
    }
    /**
     * Submits through submitIndividualBroker and passes the server's string result on as an
     * Object.
     */
    public void submit(String commonMainId) {
        QualificationNetDataManager.getInstance()
                .getAliService().submitIndividualBroker(commonMainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交资料中......") {
                    @Override
                    public void onNextMethod(String result) {
                        mMvpView.submitSuccess(result);
                    }

                });
    }

}
