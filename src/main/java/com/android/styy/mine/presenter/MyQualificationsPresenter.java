/*
 * Drives the "my qualifications" screen and its change-order flow. It loads the qualification
 * list, checks whether a change order already exists for a license code, creates a change order,
 * and saves one. Every call goes through the qualification data manager's service, the view's
 * bindToLife transformer and the main-scheduler transformer. The flow implies an order for the
 * view: check with isExistChange, then create, then save. This presenter does not enforce that
 * order; each method sends its request on its own. Only getList reports failures to the view; the
 * other calls show a dialog and override only success.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.mine.contract.IMyQualificationsContract;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.android.styy.qualificationBusiness.model.ReqChangeCreate;
import com.android.styy.qualificationBusiness.model.ReqChangeSave;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.qualificationBusiness.service.QualificationNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.List;

public class MyQualificationsPresenter extends MvpBasePresenter<IMyQualificationsContract.View> implements IMyQualificationsContract.Presenter {

    public MyQualificationsPresenter(IMyQualificationsContract.View mMvpView, Context mContext) {
        super(mMvpView, mContext);
    }

    @Override
    public void getList() {
        // The list loads without a dialog message. The reply list goes to the view unchanged,
        // whether it is empty or not.
        QualificationNetDataManager.getInstance().getAliService()
                .getPualificationsList()
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<MyQualifications>>(context) {
                    @Override
                    public void onNextMethod(List<MyQualifications> businessCount) {
                        mMvpView.getListSuccess(businessCount);
                    }

                    @Override
                    public void fail(String errorMsg) {
                        // Unlike the other methods here, getList calls mMvpView without a null
                        // check, so the view must still be attached when the reply or the error
                        // arrives.
                        mMvpView.getListFail(errorMsg);
                    }
                });
    }

    /**
     * 校验是否存在变更单子
     *
     * @param implementsCode 证照编号
     */
    public void isExistChange(String implementsCode) {
        // The server's Boolean is passed straight to isExit. The view must handle true and false,
        // and it may also receive a null Boolean if the reply holds none.
        QualificationNetDataManager.getInstance().getAliService().isExistChange(implementsCode)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Boolean>("校验是否存在变更单子......", context) {
                    @Override
                    public void onNextMethod(Boolean success) {
                        mMvpView.isExit(success);
                    }
                });
    }

    /**
     * 创建变更单
     */
    public void createChange(ReqChangeCreate data) {
        // The created change order comes back as a ScriptPlace and goes to createSuccess. Saving
        // it is a separate later call through createChangeSave or createEMarketChangeSave.
        QualificationNetDataManager.getInstance().getAliService().createChange(
                data)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<ScriptPlace>("创建变更单子中......", context) {
                    @Override
                    public void onNextMethod(ScriptPlace success) {
                        mMvpView.createSuccess(success);
                    }
                });
    }

    /**
     * 保存变更单，结果交给 createChangeSuccess
     */
    public void createChangeSave(ReqChangeSave data) {
        // This method uses the same businessChangeSave endpoint and the same dialog text as
        // createEMarketChangeSave. The two differ only in which view callback gets the
        // BusinessChange.
        QualificationNetDataManager.getInstance().getAliService().businessChangeSave(
                data)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<BusinessChange>("创建变更单子中......", context) {
                    @Override
                    public void onNextMethod(BusinessChange success) {
                        mMvpView.createChangeSuccess(success);
                    }
                });
    }

    /**
     * 保存变更单，结果交给 createEMarketChangeSuccess
     */
    public void createEMarketChangeSave(ReqChangeSave data) {
        // Choosing this method over createChangeSave changes only the callback,
        // createEMarketChangeSuccess, so the view can route the save result to its own flow.
        QualificationNetDataManager.getInstance().getAliService().businessChangeSave(
                data)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<BusinessChange>("创建变更单子中......", context) {
                    @Override
                    public void onNextMethod(BusinessChange success) {
                        mMvpView.createEMarketChangeSuccess(success);
                    }
                });
    }

}
