/*
 * Resolves QR code data in two chained requests. The first call sends the url, type, title and
 * qualification code to the QR code service and receives a QRCodeData. Its QR code value is then
 * passed to getCode, which calls scanCard and hands the final QRCodeData to the view. Only the
 * second step shows a progress dialog and calls the view. A failure in the first step is just
 * logged, so the view hears nothing.
 */
package com.android.styy.mine.presenter;

import android.content.Context;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.IQRCodeContract;
import com.android.styy.mine.response.QRCodeData;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.net.DialogResponseSubscriber;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

public class QRCodePresenter extends MvpBasePresenter<IQRCodeContract.View> implements IQRCodeContract.Presenter {

    public QRCodePresenter(IQRCodeContract.View mMvpView, Context mContext) {
        super(mMvpView, mContext);
    }

    @Override
    public void getQRCodeContent(String url, int qrcodeType, String qrcodeName, String qualificationCode) {
        String title;
        // The title follows the same rule as the license preview: type 4 or 5 sends a fixed title
        // string, and any other type sends qrcodeName as given.
        switch (qrcodeType) {
            case 4:
                title = "旅行社业务经营许可证";
                break;
            case 5:
                title = "演出经纪人员资格证";
                break;
            default:
                title = qrcodeName;
                break;
        }

        LoginNetDataManager.getInstance()
                .getLoginService()
                .qrCodeService(url, qrcodeType, title, qualificationCode)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<QRCodeData>(context) {

                    @Override
                    public void onNextMethod(QRCodeData bean) {
                        // A null reply shows a centered toast and stops the chain, and scanCard is
                        // not called. A non-null bean whose qrCode is null still goes on to
                        // getCode.
                        if (bean == null) {
                            ToastUtils.showToastViewInCenter("数据为空了");
                            return;
                        }
                        // The explicit QRCodePresenter.this makes clear that getCode belongs to
                        // the presenter, not the anonymous subscriber. This makes the second
                        // request start from inside the first one's success callback.
                        QRCodePresenter.this.getCode(bean.getQrCode());
                    }

                    @Override
                    public void fail(String errorMsg) {
                        LogUtils.e(errorMsg);
                    }
                });
    }

    /**
     * getCode is public, so a view that already holds a QR code url can skip the first step and
     * call this directly.
     */
    public void getCode(String url) {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .scanCard(url)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new DialogResponseSubscriber<QRCodeData>("获取二维码信息中......", context) {
                    @Override
                    public void onNextMethod(QRCodeData info) {
                        mMvpView.codeSuccess(info);
                    }
                });
    }
}
