/*
 * Observer for wrapped responses that shows a modal progress dialog from subscription until a
 * result or error arrives. It passes successful payloads to onNextMethod and shows failures as a
 * centred toast. When the context is a LifecycleOwner, destroying that owner disposes the
 * subscription and closes the dialog. Since showing and dismissing a dialog touch the UI, the
 * callbacks are expected on the main thread.
 */
package com.base.library.net.impl;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.base.library.net.config.NetConfig;
import com.base.library.net.exception.ServiceException;
import com.base.library.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 加载dialog样式
 */

public abstract class DialogResponseSubscriber<T> implements Observer<NetModel<T>> {
    private final static String TAG = DialogResponseSubscriber.class.getSimpleName();

    private final AlertDialog mProgressDialog;
    private Disposable mDisposable;


    public DialogResponseSubscriber(Context context) {
        int span = 24;
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 24 dp to pixels: at density 2.0 this gives 48 px of padding on the left and
        // right.
        int padding = (int) (density * span);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setPadding(padding, 0, padding, 0);
        mProgressDialog = new AlertDialog.Builder(context).setMessage("正在加载，请稍后……").setView(progressBar).create();
        mProgressDialog.setCanceledOnTouchOutside(false);
        // With a context that is not a LifecycleOwner there is no automatic cleanup, and the
        // dialog closes only through the callbacks below.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The disposable is still null if the owner is destroyed before
                        // subscription.
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        mProgressDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Kept so the lifecycle observer can cancel the request. The dialog opens as soon as the
        // subscription starts.
        mDisposable = d;
        mProgressDialog.show();
        Log.e(TAG, "onSubscribe -->");
    }

    @Override
    public void onNext(@NotNull NetModel<T> t) {
        Log.e(TAG, "onNext -->" + 1);
        if (t == null) {
            onError(new ServiceException(NetConfig.NET_ERROR));
        } else {
            // Both 0 and 200 are treated as success and unwrapped.
            switch (t.getCode()) {
                case NetConfig.NET_SUCCESS_CODE:
                case 200:
                    onNextMethod(t.getData());
                    break;
                // A 401 delivers neither data nor a toast. The dialog is still dismissed below.
                case 401:
                    //登录过期，不提示错误
                    break;
                default: //请求错误
                    // onError shows the server message as a toast and closes the dialog through
                    // onComplete.
                    onError(new ServiceException(t.getMessage()));
            }
        }
        Log.e(TAG, "onNext -->" + 2);
        // Runs after every branch, so the dialog closes whatever the code was.
        mProgressDialog.dismiss();
    }

    public abstract void onNextMethod(T t);

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError -->" + e.getMessage());
        ToastUtils.showToastViewInCenter(e.getMessage());
        // Rx does not call onComplete after onError, so this call is what closes the dialog on the
        // error path.
        onComplete();
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
        Log.e(TAG, "onComplete -->");
    }
}
