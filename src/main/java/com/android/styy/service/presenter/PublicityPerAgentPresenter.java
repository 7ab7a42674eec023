/*
 * Loads broker publicity lists from the WlSc system client through the getLostAgent and
 * getCancelAgent endpoints, each driven by a caller-built parameter map. Both methods unwrap a
 * WlScPageResponse to its records for the view and forward failure messages. They differ in the
 * subscriber base that reads the response: BaseWlScResultSubscriber for getLostAgent and
 * BaseResponseSubscriber for getCancelAgent.
 */
package com.android.styy.service.presenter;

import com.android.styy.login.service.WlScSystemNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.BaseWlScResultSubscriber;
import com.android.styy.service.contract.IPublicityPerAgentContract;
import com.android.styy.service.model.PublicityAgentBean;
import com.android.styy.service.model.WlScPageResponse;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.Map;

public class PublicityPerAgentPresenter extends MvpBasePresenter<IPublicityPerAgentContract.View> implements IPublicityPerAgentContract.Presenter {

    public PublicityPerAgentPresenter(IPublicityPerAgentContract.View mvpView) {
        super(mvpView);
    }

    /**
     * The params map is handed to the service unchanged, so any paging or filter keys must already
     * be in it.
     */
    public void getLostAgentList(Map<String, Object> params) {

        WlScSystemNetDataManager.getInstance()
                .getLoginService()
                .getLostAgent(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseWlScResultSubscriber<WlScPageResponse<PublicityAgentBean>>(context) {
                    @Override
                    public void onNextMethod(WlScPageResponse<PublicityAgentBean> wlScPageResponse) {
                        // A null page is skipped: the view then receives neither a success nor a
                        // failure callback for this request.
                        if (wlScPageResponse!=null){
                            mMvpView.getListSuccess(wlScPageResponse.getRecords());
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });

    }

    /**
     * Follows the same flow as getLostAgentList; only the endpoint and the subscriber base that
     * interprets the response differ.
     */
    public void getCancelAgentList(Map<String, Object> params) {

        WlScSystemNetDataManager.getInstance()
                .getLoginService()
                .getCancelAgent(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<WlScPageResponse<PublicityAgentBean>>(context) {
                    @Override
                    public void onNextMethod(WlScPageResponse<PublicityAgentBean> wlScPageResponse) {
                        if (wlScPageResponse!=null){
                            mMvpView.getListSuccess(wlScPageResponse.getRecords());
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });

    }


}
