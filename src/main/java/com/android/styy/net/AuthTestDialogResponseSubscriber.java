/*
 * An RxJava observer for NetModel responses that shows a spinner ProgressDialog from subscription
 * until the response is handled or the stream fails, and sends failures either to a login screen
 * or to a centered toast. onSubscribe shows the dialog. onNext calls the subclass's onNextMethod
 * and then dismisses the dialog. onError dismisses it through onComplete before it handles the
 * message. The position field stays -1 unless the four-argument constructor sets it, and on a 401
 * it picks between ToolUtils.login and ToolUtils.loginMain.
 */
package com.android.styy.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.styy.LaunchApp;
import com.android.styy.utils.ToolUtils;
import com.base.library.net.impl.NetModel;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class AuthTestDialogResponseSubscriber<T> implements Observer<NetModel<T>> {

    private final ProgressDialog mProgressDialog;

    private Context context;
    /**
     * -1 means no position was given, and onError then calls ToolUtils.login instead of loginMain;
     * only the (Context, String, int) constructor changes it.
     */
    private int position = -1;

    private static final String TAG = AuthTestDialogResponseSubscriber.class.getSimpleName();

    public AuthTestDialogResponseSubscriber(String message, Context context) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(message);
    }


    /**
     * The dialog is attached to whatever activity LaunchApp.myApplication.getCurActivity() reports
     * at construction time, not to a passed context; context stays null and position stays -1, so
     * a 401 takes the plain login path.
     */
    public AuthTestDialogResponseSubscriber(String message) {
        mProgressDialog = new ProgressDialog(LaunchApp.myApplication.getCurActivity());
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(message);
    }

    /**
     * Keeps the context for loginMain, but still builds the dialog on the current activity and
     * uses a fixed loading message.
     */
    public AuthTestDialogResponseSubscriber(Context context) {
        this.context = context;
        mProgressDialog = new ProgressDialog(LaunchApp.myApplication.getCurActivity());
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("加载数据中……");
    }

    public AuthTestDialogResponseSubscriber(Context context, String msg, int position) {
        this.context = context;
        this.position = position;
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(msg);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        mProgressDialog.show();
        Log.e(TAG, "onSubscribe -->");
    }

    @Override
    public void onNext(@NotNull NetModel<T> tResponse) {
        Log.e(TAG, "onNext -->1");
        // The response object is never inspected: onNextMethod always receives null, so the
        // subclass learns only that a response arrived.
        onNextMethod(null);
        Log.e(TAG, "onNext -->2");
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Dismissing first means the spinner is already gone before any login screen or toast
        // appears on the failure path.
        onComplete();
        String error = e.getMessage();
        if (StringUtils.isEmpty(error)) {
            error = "服务器错误";
        }
        Log.e(TAG, "onError -->" + error);
        // The decision is made on the message text: a message containing "HTTP 401 Unauthorized"
        // goes to login, and anything else is toasted.
        if (error.contains("HTTP 401 Unauthorized")) {
            if (-1 == position) {
                ToolUtils.login();
            } else {
                ToolUtils.loginMain(context, position);
            }
        } else {
            SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
            int userType = mSPUtils.getInt("user_type", -1);
            // user_type is read from the user_info_spu preferences with -1 as the default; a value
            // of 6 replaces the real error with a fixed no-qualification text.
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

    public abstract void onNextMethod(T t);
}
