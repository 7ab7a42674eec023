/*
 * Checks a scanned text with the QR code service and reports the result as a security check
 * outcome. The text and type go to qrCodeServiceCheckString, which passes through the view's
 * bindToLife and the main-scheduler transformers. A plain RxJava Observer receives the reply, so
 * no dialog or shared error handling from the app's subscriber classes applies. An empty reply or
 * any stream error turns into a detailFailed message; a non-empty reply goes to detailsSuccess.
 */
package com.android.styy.mine.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.ISecurityCheckContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 安全检查
 */
public class SecurityCheckPresenter extends MvpBasePresenter<ISecurityCheckContract.View> {

    public SecurityCheckPresenter(ISecurityCheckContract.View mMvpView) {
        super(mMvpView);
    }

    public void qrCodeServiceCheckString(String text, int qrcodeType) {
        LoginNetDataManager.getInstance()
                .getLoginService()
                .qrCodeServiceCheckString(text, qrcodeType)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {

                        // A null or empty string counts as "no data found" and never reaches
                        // detailsSuccess.
                        if (TextUtils.isEmpty(result)) {
                            mMvpView.detailFailed("未查询到对应数据");
                            return;
                        }
                        // Any exception thrown by the view while handling the result is swallowed,
                        // so a failure inside detailsSuccess leaves no error and no failure
                        // message.
                        try {
                            mMvpView.detailsSuccess(result);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every stream error, whether from the network or from parsing, maps to
                        // the same generic server-error text, and the cause is dropped.
                        mMvpView.detailFailed("服务器异常，请重新尝试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
