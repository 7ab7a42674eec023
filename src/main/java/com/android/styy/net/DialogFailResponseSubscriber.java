/*
 * An RxJava observer that shows an AlertDialog holding a ProgressBar while a NetModel request
 * runs, and unwraps the response by getCode. Only 200 counts as success. Code 0 is an error
 * described by getError_description, and 401, 403 and other codes follow the same login, user-type
 * and message rules as the non-dialog subscribers. onError dismisses the dialog through onComplete
 * first, then calls fail, then either opens login or shows a centered toast.
 */
package com.android.styy.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.android.styy.utils.ToolUtils;
import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class DialogFailResponseSubscriber<T> implements Observer<NetModel<T>> {

    private final AlertDialog mProgressDialog;

    private static final String TAG = DialogFailResponseSubscriber.class.getSimpleName();

    public DialogFailResponseSubscriber(String message, Context context) {
        // Converts 24 dp to pixels for side padding; for example, a density of 2.0 gives 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setPadding(padding, 0, padding, 0);
        mProgressDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(progressBar)
                .create();
        // Tapping outside does not close the dialog; it is dismissed at the end of onNext or in
        // onComplete.
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        mProgressDialog.show();
        Log.e(TAG, "onSubscribe -->");
    }

    @Override
    public void onNext(@NotNull NetModel<T> tResponse) {
        Log.e(TAG, "onNext -->1");
        int code = tResponse.getCode();
        switch (code) {
            case 200:
                onNextMethod(tResponse.getData());
                break;
            case 401:
                fail("您的登录信息已过期,请重新登录");
                ToolUtils.login();
                break;
            case 403:
                SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
                int userType = mSPUtils.getInt("user_type", -1);
                if (6 == userType) {
                    fail(tResponse.getText());
                    ToastUtils.showToastViewInCenter("暂无资质");
                } else {
                    onError(new ServiceException(tResponse.getText()));
                }
                break;
            // Code 0 is a failure here, unlike in BaseResponseSubscriber; an empty description
            // falls back to a fixed empty-data text.
            case 0:
                String errorDescription = tResponse.getError_description();
                if (TextUtils.isEmpty(errorDescription)) {
                    errorDescription = "返回数据为空";
                }
                onError(new ServiceException(errorDescription));
                break;
            default:
                String errmsg = tResponse.getMessage();
                if (TextUtils.isEmpty(errmsg)) {
                    errmsg = tResponse.getText();
                }
                onError(new ServiceException(errmsg));

        }
        Log.e(TAG, "onNext -->2");
        // Reached after every branch, so the dialog closes even when onError has already dismissed
        // it; dismiss on a dialog that is not showing has no effect.
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
        String error = e.getMessage();
        if (StringUtils.isEmpty(error)) {
            // A null or empty message falls back to a retry-network text, which both fail and the
            // toast then use.
            error = "网络错误，请重试";
        }
        fail(error);
        Log.e(TAG, "onError -->" + error);
        if (error.contains("HTTP 401 Unauthorized")) {
            ToolUtils.login();
        } else {
            SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
            int userType = mSPUtils.getInt("user_type", -1);
            if (6 == userType) {
                error = "暂无资质";
            }
            ToastUtils.showToastViewInCenter(error);
        }
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
        Log.e(TAG, "onComplete -->");
    }

    public abstract void fail(String error);

    public abstract void onNextMethod(T t);
}
