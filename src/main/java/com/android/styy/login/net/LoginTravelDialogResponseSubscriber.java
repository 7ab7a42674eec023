/*
 * An RxJava observer for TravelAgency replies that shows a spinner ProgressDialog from
 * subscription until the reply is routed. onNext sends error_code 0 to onNextMethod and 12301114
 * to onNotExist. Any other code becomes a ServiceException, whose message is shown as a toast by
 * onError before the dialog is dismissed. Subclasses get no failure callback.
 */
package com.android.styy.login.net;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.LaunchApp;
import com.android.styy.login.response.TravelAgency;
import com.base.library.net.exception.ServiceException;
import com.base.library.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class LoginTravelDialogResponseSubscriber implements Observer<TravelAgency> {
    private static final String TAG = LoginTravelDialogResponseSubscriber.class.getSimpleName();
    private final ProgressDialog mProgressDialog;

    public LoginTravelDialogResponseSubscriber(String message) {
        // The dialog is built on whatever activity the application reports as current at
        // construction, so the subscriber must be created while that activity is showing.
        mProgressDialog = new ProgressDialog(LaunchApp.myApplication.getCurActivity());
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(message);

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        mProgressDialog.show();
        Log.e(TAG, "onSubscribe -->");

    }

    @Override
    public void onNext(@NotNull TravelAgency response) {
        Log.e(TAG, "onNext -->" + 1);
        switch (response.getError_code()) {
            case 0:
                onNextMethod(response);
                break;
            case 12301114:
                onNotExist();
                break;
            default:
                // The message falls back from error_msg to error_message to a fixed text, so the
                // toast is never empty for a server error.
                String message = response.getError_msg();
                if (TextUtils.isEmpty(message)) {
                    message = response.getError_message();
                }
                if (TextUtils.isEmpty(message)) {
                    message = "返回数据有误";
                }
                onError(new ServiceException(message));
        }
        Log.e(TAG, "onNext -->" + 2);
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        // Toasts the throwable's message and dismisses the dialog; no subclass method is told of
        // the failure.
        Log.e(TAG, "onError -->" + t.getMessage());
        ToastUtils.showToastViewInCenter(t.getMessage());
        onComplete();
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
        Log.e(TAG, "onComplete -->");

    }


    public abstract void onNextMethod(TravelAgency model);

    public abstract void onNotExist();
}
