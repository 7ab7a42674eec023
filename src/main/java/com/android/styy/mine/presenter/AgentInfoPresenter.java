/*
 * Presenter for the agent-info view. Each public method sends one request through the login
 * service obtained from LoginNetDataManager. The request is composed with the view's bindToLife
 * transformer and with RxUtils.toMainSchedulers, and its result is reported back through callbacks
 * on mMvpView. Listing reports both success and failure to the view, while deletion reports only
 * success.
 */
package com.android.styy.mine.presenter;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IAgentInfoContract;
import com.android.styy.mine.model.ReqEnterprise;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

public class AgentInfoPresenter extends MvpBasePresenter<IAgentInfoContract.View>implements
        IAgentInfoContract.Presenter {
    public AgentInfoPresenter(IAgentInfoContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void getAgentList(ReqEnterprise model) {
        // The request is built from model.getMap(), so fields reach the service only as far as
        // ReqEnterprise puts them into that map.
        LoginNetDataManager.getInstance().getLoginService().getEnterpriseStaffPage(model.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<Enterprise>() {
                    @Override
                    public void onNextMethod(Enterprise data) {
                        mMvpView.getAgentListSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getAgentListFail(msg);
                    }
                });
    }

    @Override
    public void delAgent(String id) {
        // There is no fail override here, so on error the view gets no delete callback. The
        // subscriber receives only the message text.
        LoginNetDataManager.getInstance().getLoginService().delEnterprise(id)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<EditEnterprise>("删除中......") {
                    @Override
                    public void onNextMethod(EditEnterprise data) {
                        mMvpView.delSuccess(data);
                    }
                });
    }
}
