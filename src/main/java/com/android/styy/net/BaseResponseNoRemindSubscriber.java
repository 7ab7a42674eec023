/*
 * An RxJava observer that unwraps NetModel responses by getCode without showing any waiting
 * dialog. On success it passes the data to onNextMethod; otherwise it passes a message to the
 * subclass's fail. Codes that are neither success, 401 nor the user-type-6 case of 403 are routed
 * through onError. onError falls back to a fixed text when the message is empty, calls fail, then
 * onComplete, and shows no toast.
 */
package com.android.styy.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.styy.utils.ToolUtils;
import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 不弹出等待框
 */
public abstract class BaseResponseNoRemindSubscriber<T> implements Observer<NetModel<T>> {

    private static final String TAG = BaseResponseNoRemindSubscriber.class.getSimpleName();

    private Context mContext;

    public BaseResponseNoRemindSubscriber(Context context){
        this.mContext = context;
    }

    public BaseResponseNoRemindSubscriber(){

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull NetModel<T> tResponse) {
        int code = tResponse.getCode();
        switch (code){
            // Both 200 and 0 count as success; getData may be null and is passed through
            // unchecked.
            case 200:
            case 0:
                onNextMethod(tResponse.getData());
                break;
            // The expiry text is reported through fail before the login screen opens; onError is
            // not called, so onComplete is not logged.
            case 401:
                fail("您的登录信息已过期,请重新登录");
                ToolUtils.login();
                break;
            case 403:
                SPUtils mSPUtils = SPUtils.getInstance("user_info_spu");
                int userType = mSPUtils.getInt("user_type", -1);
                // For user type 6 the server text goes straight to fail; other users go through
                // onError, which also ends in fail.
                if (6 == userType) {
                    fail(tResponse.getText());
                }else {
                    onError(new ServiceException(tResponse.getText()));
                }
                break;
            default:
                // Prefers getMessage and falls back to getText when it is null or empty.
                String errmsg = tResponse.getMessage();
                if (TextUtils.isEmpty(errmsg)) {
                    errmsg = tResponse.getText();
                }
                onError(new ServiceException(errmsg));

        }
    }

    @Override
    public void onError(Throwable e) {
        String error = e.getMessage();
        if (StringUtils.isEmpty(error)) {
            error = "返回数据为空";
        }
        fail(error);
        onComplete();
    }

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete -->");
    }

    public abstract void fail(String error);

    public abstract void onNextMethod(T t);
}
