/*
 * An RxJava observer that unwraps NetModel responses under one of several field layouts, chosen by
 * the type constructor argument, and passes data to onNextMethod and errors to fail. Type 1 reads
 * errorcode and datas, and type 2 reads errorcode and data. Types 3 and 4 ignore the response. Any
 * other value switches on getCode, and that includes the default 0 left by the one- and
 * zero-argument constructors. Every failure found in onNext is routed into onError, which calls
 * fail, then opens login or shows a centered toast, then logs completion.
 */
package com.android.styy.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.utils.ToolUtils;
import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class BaseResponseSubscriber<T> implements Observer<NetModel<T>> {

    private Context mContext;

    private static final String TAG = BaseResponseSubscriber.class.getSimpleName();

    /**
     * Selects the response layout in onNext; it stays 0 unless the two-argument constructor sets
     * it, and 0 falls into the getCode branch.
     */
    private int type;

    public BaseResponseSubscriber(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public BaseResponseSubscriber(Context context) {
        this.mContext = context;
    }

    public BaseResponseSubscriber() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull NetModel<T> tResponse) {
        Log.e(TAG, "onNext -->1");
        switch (type) {
            case 1:
                // errorcode is compared with the string "0"; a null errorcode does not equal it
                // and takes the error branch with getErrormsg or a fixed fallback text.
                if (StringUtils.equals(tResponse.getErrorcode(), "0")) {
                    T en = tResponse.getDatas();
                    // Unlike type 2, a null datas is treated as a failure with a fixed empty-data
                    // message instead of reaching onNextMethod.
                    if (en != null) {
                        onNextMethod(tResponse.getDatas());
                    } else {
                        onError(new ServiceException("返回数据为空"));
                    }
                } else {
                    String errmsg = tResponse.getErrormsg();
                    if (StringUtils.isEmpty(errmsg)) {
                        errmsg = "返回数据有误";
                    }
                    onError(new ServiceException(errmsg));
                }
                break;
            case 2:
                if (StringUtils.equals(tResponse.getErrorcode(), "0")) {
                    onNextMethod(tResponse.getData());
                } else {
                    String errmsg = tResponse.getErrormsg();
                    if (StringUtils.isEmpty(errmsg)) {
                        errmsg = "返回数据有误";
                    }
                    onError(new ServiceException(errmsg));
                }
                break;
            // Types 3 and 4 neither deliver data nor call fail, so the subclass gets no callback
            // at all for these responses.
            case 3:
                break;
            case 4:
                break;
            default:
                int code = tResponse.getCode();
                switch (code) {
                    case 200:
                    case 0:
                        // Null data on a 200 or 0 code becomes an error rather than reaching
                        // onNextMethod.
                        T data = tResponse.getData();
                        if (data != null) {
                            onNextMethod(tResponse.getData());
                        } else {
                            onError(new ServiceException("返回数据为空"));
                        }
                        break;
                    case 401:
                        // fail receives the expired-login text and the login screen opens; no
                        // toast is shown on this path.
                        fail("您的登录信息已过期,请重新登录");
                        ToolUtils.login();
                        break;
                    case 403:
                        SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
                        int userType = mSPUtils.getInt("user_type", -1);
                        // For user type 6 both fail and a fixed no-qualification toast run; other
                        // users get the server text through onError, which passes it to fail and
                        // toasts it.
                        if (6 == userType) {
                            fail(tResponse.getText());
                            ToastUtils.showToastViewInCenter("暂无资质");
                        } else {
                            onError(new ServiceException(tResponse.getText()));
                        }
                        break;
                    default:
                        String errmsg = tResponse.getMessage();
                        if (TextUtils.isEmpty(errmsg)) {
                            errmsg = tResponse.getText();
                        }
                        onError(new ServiceException(errmsg));

                }
                break;
        }
        Log.e(TAG, "onNext -->2");
    }

    @Override
    public void onError(Throwable e) {
        String error = e.getMessage();
        if (StringUtils.isEmpty(error)) {
            error = "返回数据为空";
        }
        fail(error);
        Log.e(TAG, "onError -->" + error);
        // A message containing "HTTP 401 Unauthorized" opens login instead of a toast; fail has
        // already been called with the message either way.
        if (error.contains("HTTP 401 Unauthorized")) {
            ToolUtils.login();
        } else {
            SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
            int userType = mSPUtils.getInt("user_type", -1);
            // Only a stored user_type of 6 changes the toast text; fail has already received the
            // original message, so the subclass and the toast can differ.
            if (6 == userType) {
                error = "暂无资质";
            }
            ToastUtils.showToastViewInCenter(error);
        }
        onComplete();

    }

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete -->");
    }

    public abstract void fail(String error);

    public abstract void onNextMethod(T t);
}
