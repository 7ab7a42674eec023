/*
 * An RxJava observer for UserInfo login replies that shows a spinner ProgressDialog from
 * subscription until the reply is routed. onNext sends error "20000" or code 20000 to onNotExist
 * and code 200 to onNextMethod, and for 401 it only calls ToolUtils.login. Any other code builds a
 * message and passes it to onError, which logs it, shows it as a centred toast and dismisses the
 * dialog. Subclasses implement only onNextMethod and onNotExist, so failures reach the user as a
 * toast and never reach a subclass callback.
 */
package com.android.styy.login.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.login.response.UserInfo;
import com.android.styy.utils.ToolUtils;
import com.base.library.net.exception.ServiceException;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class LoginDialogResponseSubscriber implements Observer<UserInfo> {
    private static final String TAG = LoginDialogResponseSubscriber.class.getSimpleName();
    private final ProgressDialog mProgressDialog;

    public LoginDialogResponseSubscriber(Context context, String message) {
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
    public void onNext(@NotNull UserInfo response) {
        Log.e(TAG, "onNext -->" + 1);

        // The string error field is checked before the numeric code, so error "20000" wins even
        // when the code is 200.
        if (StringUtils.equals("20000", response.getError())) {
            onNotExist();
        } else {
            switch (response.getCode()) {
                case 200:
                    onNextMethod(response);
                    break;
                case 401:
                    ToolUtils.login();
                    break;
                case 20000:
                    onNotExist();
                    break;
                default:
                    // The message falls back in order from error_description to text to message to
                    // a fixed text; for example, an empty description with text "x" gives "x".
                    String message = response.getError_description();
                    if (TextUtils.isEmpty(message)) {
                        message = response.getText();
                    }
                    if (TextUtils.isEmpty(message)) {
                        message = response.getMessage();
                    }
                    if (TextUtils.isEmpty(message)) {
                        message = "返回数据有误";
                    }
                    onError(new ServiceException(message));
            }
        }

        Log.e(TAG, "onNext -->" + 2);
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        new Exception().printStackTrace();
        Log.e(TAG, "onError -->" + t.getMessage());
        // Network failures and server errors routed from onNext both end here as a toast.
        ToastUtils.showToastViewInCenter(t.getMessage());
        onComplete();
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
        Log.e(TAG, "onComplete -->");

    }


    public abstract void onNextMethod(UserInfo model);

    public abstract void onNotExist();
}
