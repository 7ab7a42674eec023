/*
 * Manages the enterprise staff list screen: it pages through entries and deletes one by id. Both
 * calls go through the login service, the view's bindToLife transformer and the main-scheduler
 * transformer, and every view callback is guarded against a null mMvpView. The list load is quiet
 * and reports failures to the view. Deletion shows a dialog and reports only success, so the view
 * must reload the list itself if it needs to.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IProjectInfoContract;
import com.android.styy.mine.model.ReqEnterprise;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class ProjectInfoPresenter extends MvpBasePresenter<IProjectInfoContract.View> implements
        IProjectInfoContract.Presenter {

    public ProjectInfoPresenter(IProjectInfoContract.View mMvpView) {
        super(mMvpView);
    }


    /**
     * @param body 请求体
     */
    @Override
    public void getProjectList(ReqEnterprise body) {
        // The request body is turned into a map with getMap() and sent as the paging parameters,
        // so the fields in that map decide which page and filters the server applies.
        LoginNetDataManager.getInstance()
                .getLoginService().getEnterpriseStaffPage(body.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Enterprise>() {
                    @Override
                    public void onNextMethod(Enterprise info) {
                        if (mMvpView != null) {
                            mMvpView.getProjectListSuccess(info);
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {
                        // Failures go to getListFail with the subscriber's error text, so the view
                        // can show an empty or error state.
                        if (mMvpView != null) {
                            mMvpView.getListFail(errorMsg);
                        }
                    }
                });
    }


    /**
     * 删除
     *
     * @param id 待删除项id
     */
    @Override
    public void delProject(String id) {
        // The id is sent to delEnterprise unchanged. This subscriber gets only a wait message and
        // no context, unlike the other dialog subscribers in these presenters.
        LoginNetDataManager.getInstance().getLoginService().delEnterprise(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<EditEnterprise>("删除中......") {
                    @Override
                    public void onNextMethod(EditEnterprise addSuccessResult) {
                        if (mMvpView != null) {
                            mMvpView.delSuccess(addSuccessResult);
                        }
                    }
                });
    }
}
