/*
 * An RxJava observer for NetModel replies that shows a non-cancelable spinner ProgressDialog from
 * subscription until the reply is routed or the stream ends. onNext routes on the error code:
 * 1230100 passes the data to onNextMethod, and 401 reports an expired login and opens login
 * through ToolUtils.login. Code 0 and every other code become a ServiceException sent into
 * onError, which dismisses the dialog and calls onFail. Subclasses supply onFail and onNextMethod.
 */
package com.android.styy.login.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.utils.ToolUtils;
import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class LoginApprovalDialogResponseSubscriber<T> implements Observer<NetModel<T>> {
    private static final String TAG = LoginApprovalDialogResponseSubscriber.class.getSimpleName();
    private final ProgressDialog mProgressDialog;

    public LoginApprovalDialogResponseSubscriber(Context context, String message) {
        mProgressDialog = new ProgressDialog(context);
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
    public void onNext(@NotNull NetModel<T> response) {
        Log.e(TAG, "onNext -->" + 1);
        // Code 0 counts as a failure here; for example, code 0 with an empty error_description
        // becomes "返回数据为空" and reaches onFail through onError.
        switch (response.getErrorCode()) {
            case 0:
                String error_description = TextUtils.isEmpty(response.getError_description()) ? "返回数据为空" : response.getError_description();
                onError(new ServiceException(error_description));
                break;
            case 1230100:
                onNextMethod(response.getData());
                break;
            case 401:
                onFail("您的登录信息已过期,请重新登录");
                ToolUtils.login();
                break;
            default:
                onError(new ServiceException(response.getErrorMessage()));
        }

        Log.e(TAG, "onNext -->" + 2);
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        // Dismisses the dialog through onComplete before the message is worked out and reported.
        onComplete();
        String message = t.getMessage();
        if (StringUtils.isEmpty(message)) {
            message = "服务器错误";
        }
        Log.e(TAG, "onError -->" + message);
        // An HTTP 401 text opens the login flow and skips onFail; any other message, or "服务器错误"
        // when empty, goes to onFail.
        if (message.contains("HTTP 401 Unauthorized")) {
            ToolUtils.login();
        } else {
            onFail(message);
        }
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
        Log.e(TAG, "onComplete -->");

    }


    public abstract void onFail(String apiException);

    public abstract void onNextMethod(T model);
}
