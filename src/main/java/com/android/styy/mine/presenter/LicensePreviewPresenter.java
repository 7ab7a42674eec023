/*
 * Requests an electronic license preview and passes the returned string to the view. The method
 * first picks the title to send from the license type. It then calls the login service's preview
 * endpoint. The call goes through the view's bindToLife transformer and the main-thread scheduler
 * transformer, and a dialog-showing subscriber carries the wait message.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.ILicensePreviewContract;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

public class LicensePreviewPresenter extends MvpBasePresenter<ILicensePreviewContract.View> implements ILicensePreviewContract.Presenter {

    public LicensePreviewPresenter(ILicensePreviewContract.View mMvpView, Context mContext) {
        super(mMvpView, mContext);
    }

    @Override
    public void getTravelDetails(String url, int licenseType, String licenseName, String qualificationCode) {
        String title;
        // Types 4 and 5 always send a fixed title string, whatever licenseName holds; any other
        // type, such as 7, sends licenseName exactly as given, even when it is null.
        switch (licenseType) {
            case 4:
                title = "旅行社业务经营许可证";
                break;
            case 5:
                title = "演出经纪人员资格证";
                break;
            default:
                title = licenseName;
                break;
        }
        // The chosen title goes out with the url, type and qualification code, so the fixed titles
        // only change what the server receives, not what the view gets back.
        LoginNetDataManager.getInstance()
                .getLoginService()
                .licensePreviewTravelSys(url, licenseType, title, qualificationCode)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<String>("获取电子证照中......", context) {
                    @Override
                    public void onNextMethod(String info) {
                        // A null or zero-length reply shows a centered toast and returns, so
                        // getDetailsSuccess only ever receives a non-empty string.
                        if (StringUtils.isEmpty(info)) {
                            ToastUtils.showToastViewInCenter("电⼦证照信息为空");
                            return;
                        }
                        mMvpView.getDetailsSuccess(info);
                    }
                });
    }

}
