/*
 * Logs a user into a travel-agency system and hands the result to an IAgencyMainContract.View.
 * loginTravelAgency copies the phone and target-system fields of a ReqTravelAgency into a form map
 * and sends it through the login service. On success it passes the returned TravelAgency to the
 * view together with the caller's agencyTitle, which is never sent and is only carried through the
 * closure.
 */
package com.android.styy.login.presenter;

import com.android.styy.login.contract.IAgencyMainContract;
import com.android.styy.login.model.ReqTravelAgency;
import com.android.styy.login.net.LoginTravelDialogResponseSubscriber;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.login.service.LoginNetDataManager;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class AgencyMainPresenter extends MvpBasePresenter<IAgencyMainContract.View> {

    public AgencyMainPresenter(IAgencyMainContract.View view) {
        super(view);
    }

    public void loginTravelAgency(String agencyTitle, ReqTravelAgency travelAgency) {
        // Only phone and targetsys are sent, and no other field of the request object is part of
        // this call.
        Map<String, String> map = new HashMap<>();
        map.put("phone", travelAgency.getPhone());
        map.put("targetsys", travelAgency.getTargetsys());
        LoginNetDataManager.getInstance().getLoginService().loginTravelAgency(map)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new LoginTravelDialogResponseSubscriber("请稍候,身份认证中......") {
                    @Override
                    public void onNextMethod(TravelAgency travelAgency) {
                        mMvpView.travelLoginSuccess(agencyTitle,travelAgency);
                    }

                    @Override
                    public void onNotExist() {
                    }
                });

    }

}
