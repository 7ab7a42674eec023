/*
 * Presenter for the enterprise editing view, with one method to create an Enterprise and one to
 * update it. Both send the whole model to the service and report only success back to the view.
 * Each gives its subscriber its own message text but no Context.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IEditEnterpriseContract;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class EditEnterprisePresenter extends MvpBasePresenter<IEditEnterpriseContract.View>implements
        IEditEnterpriseContract.Presenter {
    public EditEnterprisePresenter(IEditEnterpriseContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void addEnterprise(Enterprise model) {
        // Creation returns an EditEnterprise, which is passed to addSuccess. Deletion in
        // AgentInfoPresenter also returns this EditEnterprise type.
        LoginNetDataManager.getInstance().getLoginService().saveEnterprise(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<EditEnterprise>("添加中......") {
                    @Override
                    public void onNextMethod(EditEnterprise data) {
                        mMvpView.addSuccess(data);
                    }
                });
    }

    @Override
    public void updateEnterprise(Enterprise model) {
        // Update returns only a String, so this call gives the view no refreshed Enterprise
        // object.
        LoginNetDataManager.getInstance().getLoginService().updateEnterprise(model)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("更新中......") {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.updateSuccess(data);
                    }
                });
    }
}
