/*
 * An RxJava observer that shows a spinner ProgressDialog from subscription until a NetModel
 * response is handled, unwraps it by getCode and hands the data to the subclass through
 * onNextMethod. It has no fail callback, so failures surface only as login navigation or centered
 * toasts and the subclass hears of none of them. The position field stays -1 unless the
 * four-argument constructor sets it, and wherever a 401 is seen it chooses between ToolUtils.login
 * and ToolUtils.loginMain(context, position). onNext always dismisses the dialog at its end, and
 * onError dismisses it through onComplete before showing anything.
 */
package com.android.styy.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.LaunchApp;
import com.android.styy.utils.ToolUtils;
import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 弹出等待框的
 */
public abstract class DialogResponseSubscriber<T> implements Observer<NetModel<T>> {

    private final ProgressDialog mProgressDialog;

    private Context context;

    private static final String TAG = DialogResponseSubscriber.class.getSimpleName();

    /**
     * -1 is the no-position marker; any other value makes 401 handling call loginMain with the
     * stored context.
     */
    private int position = -1;

    public DialogResponseSubscriber(String message, Context context) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(message);
    }


    /**
     * Attaches the dialog to LaunchApp.myApplication.getCurActivity() at construction; context
     * stays null and position stays -1, so a 401 takes the plain login path.
     */
    public DialogResponseSubscriber(String message) {
        mProgressDialog = new ProgressDialog(LaunchApp.myApplication.getCurActivity());
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(message);
    }

    /**
     * Keeps the context but still builds the dialog on the current activity, with a fixed loading
     * message.
     */
    public DialogResponseSubscriber(Context context) {
        this.context = context;
        mProgressDialog = new ProgressDialog(LaunchApp.myApplication.getCurActivity());
        mProgressDialog.setIndeterminate(false);

        //设置等待
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("加载数据中……");
    }

    /**
     * The only constructor that sets position, and so the only one under which loginMain can be
     * called.
     */
    public DialogResponseSubscriber(Context context, String msg, int position) {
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
        int code = tResponse.getCode();
        switch (code) {
            // Only 200 is success, and the data is passed without a null check.
            case 200:
                onNextMethod(tResponse.getData());
                break;
            case 401:
                if (-1 == position) {
                    ToolUtils.login();
                } else {
                    ToolUtils.loginMain(context, position);
                }
                break;
            case 403:
                SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
                int userType = mSPUtils.getInt("user_type", -1);
                // User type 6 sees only a fixed no-qualification toast; other users get the server
                // text toasted through onError.
                if (6 == userType) {
                    ToastUtils.showToastViewInCenter("暂无资质");
                }else {
                    onError(new ServiceException(tResponse.getText()));
                }
                break;
            // Code 0 means failure here; an empty error description falls back to a fixed
            // empty-data text.
            case 0:
                String errorDescription = tResponse.getError_description();
                if (TextUtils.isEmpty(errorDescription)) {
                    errorDescription = "返回数据为空";
                }
                onError(new ServiceException(errorDescription));
                break;
            // Code 20231 is handled inline rather than through onError. The message, or getText
            // when the message is empty, is checked for the 401 phrase to decide between login and
            // a toast, and if both are empty nothing is shown.
            case 20231:
                String message = tResponse.getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = tResponse.getText();
                }
                if (!TextUtils.isEmpty(message)) {
                    if (message.contains("HTTP 401 Unauthorized")) {
                        if (-1 == position) {
                            ToolUtils.login();
                        } else {
                            ToolUtils.loginMain(context, position);
                        }
                    } else {
                        ToastUtils.showToastViewInCenter(message);
                    }
                }
                break;
            default:
                String errmsg = tResponse.getMessage();
                if (TextUtils.isEmpty(errmsg)) {
                    errmsg = tResponse.getText();
                }
                onError(new ServiceException(errmsg));
                break;
        }
        Log.e(TAG, "onNext -->2");
        // Runs after every branch, so the spinner closes even when onError has already dismissed
        // it.
        mProgressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // The stack trace goes to standard error in addition to the tagged log line below.
        e.printStackTrace();

        // Dismisses the dialog before the login screen or toast appears, so the spinner does not
        // stay on top of them.
        onComplete();
        String error = e.getMessage();
        if (StringUtils.isEmpty(error)) {
            error = "服务器错误";
        }
        Log.e(TAG, "onError -->" + error);
        if (error.contains("HTTP 401 Unauthorized")) {
            if (-1 == position) {
                ToolUtils.login();
            } else {
                ToolUtils.loginMain(context, position);
            }
        } else {
            SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
            int userType = mSPUtils.getInt("user_type", -1);
            // For user type 6, any non-401 error is replaced by a fixed no-qualification toast
            // text.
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
