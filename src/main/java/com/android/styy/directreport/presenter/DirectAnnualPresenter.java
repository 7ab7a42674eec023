/*
 * Presenter for the annual direct-report screen. Each method builds a request through the login
 * service singleton, applies the view's bindToLife transformer and RxUtils main schedulers, and
 * passes the reply to one callback on the view. The enterprise-info and table-number lookups use a
 * subscriber whose fail handler is empty, so their errors call nothing on the view. Loading and
 * revoking a report each pick one of seven service endpoints by switching on the report type, and
 * any other type sends no request. Submitting uses a single endpoint for every type.
 */
package com.android.styy.directreport.presenter;

import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectInfoComBean;
import com.android.styy.directreport.contract.IDirectAnnualContract;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseNoRemindSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DirectAnnualPresenter extends MvpBasePresenter<IDirectAnnualContract.View> implements IDirectAnnualContract.Presenter {

    public DirectAnnualPresenter(IDirectAnnualContract.View view) {
        super(view);
    }

    /**
     * Sends the type code as a plain string, so a type of 3 becomes the argument "3". A null type
     * returns early, and the view gets no callback at all.
     */
    public void getDirectEnterpriseInfo(DirectEnumType typeEnum) {
        if (typeEnum == null) {
            return;
        }
        LoginNetDataManager.getInstance()
                .getLoginService()
                .getDirectEnterpriseInfo("" + typeEnum.getType())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<DirectInfoComBean>() {

                    @Override
                    public void onNextMethod(DirectInfoComBean bean) {
                        mMvpView.getDirectEnterpriseInfoSuccess(bean);
                    }

                    // Failures end here and call nothing on the view.
                    @Override
                    public void fail(String errorMsg) {

                    }
                });
    }

    /**
     * Unlike the enterprise-info request, this one puts "0" in front of the type: a type of 3
     * becomes "03" and a type of 12 becomes "012". A null type returns before any request is made.
     */
    public void getDirectDetailTableName(DirectEnumType typeEnum) {
        if (typeEnum == null) {
            return;
        }
        LoginNetDataManager.getInstance()
                .getLoginService()
                .searchTableNumber("0" + typeEnum.getType())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseNoRemindSubscriber<Map<String, Object>>() {
                    @Override
                    public void onNextMethod(Map<String, Object> result) {
                        // A null map is ignored. A missing "tableNumber" key yields null, and
                        // String.valueOf turns that into the text "null", so the view receives
                        // that string rather than nothing.
                        if (result != null) {
                            // Any exception thrown by the view callback is caught and dropped
                            // here, so it never reaches the subscriber.
                            try {
                                mMvpView.getDirectInfoTabNameSuccess(String.valueOf(result.get("tableNumber")));
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {
                    }
                });

    }

    /**
     * Precondition: companyBean and typeEnum must be non-null, because both are dereferenced
     * before any check. The map carries the company's credentials code as organizationCode, the
     * raw type as reportType, and the year string unchanged.
     */
    public void getDirectDetailInfo(DirectCompanyBean companyBean, DirectEnumType typeEnum, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("organizationCode", companyBean.getCompCredentialsCode());
        params.put("reportType", typeEnum.getType());
        params.put("year", year);
        // This is a raw Observable so one variable can hold whichever endpoint the switch picks.
        // It stays null for any type not listed.
        Observable mapObservable = null;
        switch (typeEnum) {
            case MarketEntertainment:// 娱乐场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectAmusementReport(params);
                break;
            case MarketSurfNetService:// 网络服务场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectBarReport(params);
                break;
            case MarketPerformancesGroup:// 演出团体年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectPerformTeamReport(params);
                break;
            case MarketManagerForPerformancesPlace:// 演出举办场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectPerformAreaReport(params);
                break;
            case MarketCommercialNetDepart:// 商用省级部门局域年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectInternetReport(params);
                break;
            case MarketArtWorkOrganization:// 美术作品经营单位年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectArtReport(params);
                break;
            case MarketManagerForPerformance:// 演出经纪机构
                mapObservable = LoginNetDataManager.getInstance().getLoginService().selectPerformReport(params);
                break;
            default:
                break;
        }
        // Null means no case matched: nothing is sent and the view gets no callback.
        if (mapObservable != null) {
            mapObservable.compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Map<String, Object>>(context) {
                        @Override
                        public void onNextMethod(Map<String, Object> result) {
                            mMvpView.getDirectInfoSuccess(result);
                        }
                    });
        }
    }

    /**
     * One endpoint serves all report types, and the caller builds the whole params map. The view
     * learns only of success, and the response body is discarded.
     */
    public void submitDirectDetailInfo(Map<String, Object> params) {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .submitDirectReport(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<Object>(context) {
                    @Override
                    public void onNextMethod(Object result) {
                        mMvpView.submitDirectSuccess();
                    }
                });
    }

    /**
     * Uses the same type-to-endpoint choice as getDirectDetailInfo, but with the revocation
     * endpoints. typeEnum must be non-null for the switch, and the caller's params map is passed
     * on as given.
     */
    public void revocationDirectDetailInfo(DirectEnumType typeEnum, Map<String, Object> params) {
        Observable mapObservable = null;
        switch (typeEnum) {
            case MarketEntertainment:// 娱乐场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationAmusementReport(params);
                break;
            case MarketSurfNetService:// 网络服务场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationBarReport(params);
                break;
            case MarketPerformancesGroup:// 演出团体年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationPerformTeamReport(params);
                break;
            case MarketManagerForPerformancesPlace:// 演出举办场所年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationPerformAreaReport(params);
                break;
            case MarketCommercialNetDepart:// 商用省级部门局域年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationInternetReport(params);
                break;
            case MarketArtWorkOrganization:// 美术作品经营单位年报
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationArtReport(params);
                break;
            case MarketManagerForPerformance:// 演出经纪机构
                mapObservable = LoginNetDataManager.getInstance().getLoginService().revocationPerformReport(params);
                break;
            default:
                break;
        }
        // An unlisted type leaves this null, so no request is made and revocationDirectSuccess is
        // never called.
        if (mapObservable != null) {
            mapObservable.compose(mMvpView.bindToLife())
                    .compose(RxUtils.toMainSchedulers())
                    .subscribe(new DialogResponseSubscriber<Object>(context) {
                        @Override
                        public void onNextMethod(Object result) {
                            mMvpView.revocationDirectSuccess();
                        }
                    });
        }
    }
}
