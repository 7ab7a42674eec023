/*
 * Runs the phone side of a QR-code login for an agency account, with three steps: report that a
 * code was scanned, confirm the login, or cancel it. Each method puts its body fields in a string
 * map and serialises it to JSON with Gson. It wraps that JSON with a "path" entry naming the
 * server endpoint and sends the result through the same scanLoginInterface call, so only the path
 * value picks the operation. A successful response is handed to the view through one callback per
 * step. onSubscribe, onError and onComplete are empty, so a failed request produces no view
 * callback.
 */
package com.android.styy.mine.presenter;

import androidx.annotation.NonNull;

import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.contract.ITAgencyLoginContract;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.net.rx.RxUtils;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TAgencyLoginPresenter extends MvpBasePresenter<ITAgencyLoginContract.View> {
    public TAgencyLoginPresenter(ITAgencyLoginContract.View mMvpView) {
        super(mMvpView);
    }


    /**
     * Reports that the QR token was scanned by the given phone. The body is the JSON of {"phone",
     * "token"}, and the response content is never inspected: any emitted item counts as success.
     */
    public void notifyScanSuccess(String token,String phone){
        Map<String,String> reqParam = new HashMap<>();
        reqParam.put("phone",phone);
        reqParam.put("token",token);

        // Outer request map: "path" selects the endpoint and "json" carries the serialised body as
        // a string, not a nested object.
        Map<String, Object> params = new HashMap<>();
        params.put("path", "/v1/mct/agency/qrcode/login/scan");
        params.put("json",GsonUtils.getGson().toJson(reqParam));

        // The view's bindToLife transformer is applied first, then RxUtils.toMainSchedulers, so
        // the callbacks below that touch the view run after both.
        LoginNetDataManager.getInstance().getLoginService().scanLoginInterface(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object responseMessage) {
                        // The view reference is checked before use because the response arrives
                        // asynchronously, after this method has returned.
                        if (null != mMvpView) {
                            mMvpView.scanSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Confirms the scanned login with the same {"phone", "token"} body as notifyScanSuccess but
     * the confirm path. On any response the view gets loginPcSuccess.
     */
    public void scanConfirmLogin(String token,String phone){
        Map<String,String> reqParam = new HashMap<>();
        reqParam.put("phone",phone);
        reqParam.put("token",token);

        Map<String, Object> params = new HashMap<>();
        params.put("path", "/v1/mct/agency/qrcode/login/confirm");
        params.put("json",GsonUtils.getGson().toJson(reqParam));

        LoginNetDataManager.getInstance().getLoginService().scanLoginInterface(params)
                .compose(mMvpView.bindToLife())
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object responseMessage) {
                        if (null != mMvpView){
                            mMvpView.loginPcSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cancels the pending scanned login. Unlike the other two steps, the body holds only the
     * token.
     */
    public void scanCancelLogin(String token){
        Map<String,String> reqParam = new HashMap<>();
        reqParam.put("token",token);

        Map<String, Object> params = new HashMap<>();
        params.put("path", "/v1/mct/agency/qrcode/login/cancel");
        params.put("json",GsonUtils.getGson().toJson(reqParam));

        // This chain does not compose the view's bindToLife transformer; only the scheduler switch
        // is applied before subscribing.
        LoginNetDataManager.getInstance().getLoginService().scanLoginInterface(params)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object responseMessage) {
                        // As in the other steps, the view is null-checked before
                        // cancelLoginSuccess is called on it.
                        if (null != mMvpView){
                            mMvpView.cancelLoginSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
