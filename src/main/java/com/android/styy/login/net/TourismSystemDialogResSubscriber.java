/*
 * A generic RxJava observer for NetModel replies that shows a spinner ProgressDialog while the
 * request runs. A reply whose error is 0 passes its data to onNextMethod; any other reply becomes
 * a ServiceException built from msg, or a fixed text when msg is empty, and goes to onError.
 * onError toasts the message unless the user_type saved in "user_info_spu" is 1, and then
 * dismisses the dialog.
 */
package com.android.styy.login.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class TourismSystemDialogResSubscriber<T> implements Observer<NetModel<T>> {


    private static final String TAG = TourismSystemDialogResSubscriber.class.getSimpleName();
    private final ProgressDialog mProgressDialog;

    public TourismSystemDialogResSubscriber(Context context, String message) {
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
        if (response.getError() == 0) {
            onNextMethod(response.getData());
        } else {
            String message = response.getMsg();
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
        Log.e(TAG, "onError -->" + t.getMessage());
        // When the saved user_type is 1 the failure is only logged, with no toast.
        if (SPUtils.getInstance("user_info_spu").getInt("user_type") != 1) {
            ToastUtils.showToastViewInCenter(t.getMessage());
        }
        onComplete();
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
        Log.e(TAG, "onComplete -->");

    }


    /**
     * The only subclass hook; failures are handled entirely in onError.
     */
    public abstract void onNextMethod(T model);


}
