/*
 * Presenter for licence details. It loads one licence by id, type, name and ID number, submits a
 * picture application, lists the licences of a type, and looks a licence up by scanned QR code.
 * Every request passes the presenter's Context into BaseResponseSubscriber and reports failures to
 * the view. Both detail lookups end in detailsSuccess, and a failed picture application is also
 * reported through detailsFail.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.ILicenceDetailsContract;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.ReqPictureApply;
import com.android.styy.mine.response.LicenceDetails;
import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;

import java.util.List;

public class LicenceDetailsPresenter extends MvpBasePresenter<ILicenceDetailsContract.View>implements
        ILicenceDetailsContract.Presenter {
    public LicenceDetailsPresenter(ILicenceDetailsContract.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getLicenceDetails(String id, int type, String name, String idNum) {

        // For types 4 and 5, the caller's name is replaced by a fixed licence title before the
        // request, so the name passed in is ignored. Every other type keeps the passed name. For
        // example, type 4 with any name sends the type-4 title, while type 2 sends the caller's
        // name unchanged.
        switch (type) {
            case 4:
                name = "旅行社业务经营许可证";
                break;
            case 5:
                name = "演出经纪人员资格证";
                break;
        }

        // id and idNum are forwarded as given; only name may have been rewritten by the switch
        // above.
        LoginNetDataManager.getInstance().getLoginService().licenseDetails(id, type, name, idNum)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<LicenceDetails>(context) {
                    @Override
                    public void onNextMethod(LicenceDetails data) {
                        mMvpView.detailsSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.detailsFail(msg);
                    }
                });
    }

    @Override
    public void apply(ReqPictureApply model) {
        // The ReqPictureApply is sent in its getMap() form, so only the fields in that map reach
        // the service.
        LoginNetDataManager.getInstance().getLoginService().appPictureApply(model.getMap())
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<String>(context) {
                    @Override
                    public void onNextMethod(String data) {
                        mMvpView.applySuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.detailsFail(msg);
                    }
                });
    }

    @Override
    public void getList(int type) {
        // This is the same licenseList endpoint as AuthenticationCheckPresenter.getList, but here
        // the full list goes to getListSuccess, empty or not.
        LoginNetDataManager.getInstance().getLoginService().licenseList(type)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<List<MyLicense>>(context) {
                    @Override
                    public void onNextMethod(List<MyLicense> data) {
                        mMvpView.getListSuccess(data);
                    }

                    @Override
                    public void fail(String msg) {
                        mMvpView.getListFail(msg);
                    }
                });
    }
    /**
     *  二微码扫描查询证件详情
     */
    public void qrCodeServiceCheck(String qrCode, int recordType) {
        // recordType is passed through unchanged with the scanned code. Unlike getLicenceDetails,
        // no name is rewritten here.
        LoginNetDataManager.getInstance().getLoginService().qrCodeServiceCheck(qrCode,recordType)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<LicenceDetails>(context) {
                    @Override
                    public void onNextMethod(LicenceDetails data) {
                        // The reply wraps a list and only its first entry is shown. A null reply,
                        // a null list or an empty list instead shows a centred toast, and the view
                        // gets neither detailsSuccess nor detailsFail.
                        if (data != null && data.getDataList() != null && !data.getDataList().isEmpty()) {
                            mMvpView.detailsSuccess(data.getDataList().get(0));
                        } else {
                            ToastUtils.showToastViewInCenter("数据为空了");
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        // Service failures, unlike the empty case above, reach the view through
                        // detailsFail with their message.
                        mMvpView.detailsFail(msg);
                    }
                });
    }
}
