/*
 * Loads, saves, updates, submits and checks IndividualBroker records and their BusinessChange
 * counterparts through the qualification service. Each method builds one request, threads it
 * through the view's bindToLife transformer and RxUtils.toMainSchedulers, and overrides only
 * onNextMethod to pass the reply to a view callback. isSubmit is never sent to the service; like
 * mainId, it is captured by the subscriber and handed back to the view with the result.
 */
package com.android.styy.qualificationBusiness.presenter;

import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.contract.IQualificationBusinessContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqChangeSave;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class QualificationBusinessPresenter extends MvpBasePresenter<IQualificationBusinessContract.View>
        implements IQualificationBusinessContract.Presenter {

    public QualificationBusinessPresenter(IQualificationBusinessContract.View mMvpView) {
        super(mMvpView);
    }

    @Override
    public void getDetails(String id) {
        // Fetches the IndividualBroker for an id and gives it to getDetailsSuccess. The
        // change-record counterpart is getChangeDetails.
        QualificationNetDataManager.getInstance().getAliService().getDetails(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<IndividualBroker>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(IndividualBroker individualBroker) {
                        mMvpView.getDetailsSuccess(individualBroker);
                    }
                });
    }

    @Override
    public void getChangeDetails(String id) {
        // Reads the BusinessChange for the id through getBusinessChange. changeSave reports to the
        // same getChangeDetailsSuccess callback, so the callback alone does not tell the two
        // replies apart.
        QualificationNetDataManager.getInstance().getAliService().getBusinessChange(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<BusinessChange>("获取详情信息中......") {
                    @Override
                    public void onNextMethod(BusinessChange data) {
                        mMvpView.getChangeDetailsSuccess(data);
                    }
                });
    }

    public void save(IndividualBroker broker, final boolean isSubmit) {
        // Only the broker is sent. The IndividualBroker returned by the service goes to
        // saveSuccess together with the caller's isSubmit, unchanged.
        QualificationNetDataManager.getInstance().getAliService().saveIndividualBroker(broker)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<IndividualBroker>("保存信息中......") {
                    @Override
                    public void onNextMethod(IndividualBroker s) {
                        mMvpView.saveSuccess(s, isSubmit);
                    }
                });
    }

    public void update(IndividualBroker broker, boolean isChange, final boolean isSubmit) {
        // The branch comes from the isChange argument: true calls updateChange and false calls
        // updateIndividualBroker. Both report to updateSuccess with an untyped Object reply and
        // the caller's isSubmit.
        if (isChange) {
            QualificationNetDataManager.getInstance().getAliService().updateChange(broker)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("变更信息中......") {
                        @Override
                        public void onNextMethod(Object s) {
                            mMvpView.updateSuccess(s, isSubmit);
                        }
                    });
        } else {
            QualificationNetDataManager.getInstance().getAliService().updateIndividualBroker(broker)
                    .compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>("更新信息中......") {
                        @Override
                        public void onNextMethod(Object s) {
                            mMvpView.updateSuccess(s, isSubmit);
                        }
                    });
        }

    }

    public void changeSave(ReqChangeSave save) {
        // Sends a ReqChangeSave and treats the returned BusinessChange as change details, reusing
        // getChangeDetailsSuccess instead of a separate save callback.
        QualificationNetDataManager.getInstance().getAliService().businessChangeSave(save)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<BusinessChange>("保存信息中......") {
                    @Override
                    public void onNextMethod(BusinessChange data) {
                        mMvpView.getChangeDetailsSuccess(data);
                    }
                });
    }

    public void submit(String id) {
        // Submits by id alone. The reply string goes to submitSuccess.
        QualificationNetDataManager.getInstance().getAliService().submitIndividualBroker(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("提交资料中......") {
                    @Override
                    public void onNextMethod(String s) {
                        mMvpView.submitSuccess(s);
                    }
                });
    }
    //投资人检测
    public void checkAmount(String mainId){
        // The reply arrives as a plain Object and is passed to the view along with the same mainId
        // that was sent in the request.
        QualificationNetDataManager.getInstance().getAliService().checkAmount(mainId)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>("检测投资人信息......") {
                    @Override
                    public void onNextMethod(Object response) {
                        mMvpView.checkAmount(mainId,response);
                    }
                });
    }
}
