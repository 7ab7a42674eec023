/*
 * An RxJava observer for NetModel responses whose status is read from getError and whose message
 * is read from getMsg. It delivers data to onNextMethod and failures to fail, without a waiting
 * dialog. 200 and 0 are success, and 401 reports expiry and opens login. 403 depends on the stored
 * user type. Other codes become a ServiceException that goes through onError.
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

public abstract class BaseWlScResultSubscriber<T> implements Observer<NetModel<T>> {

    private static final String TAG = BaseWlScResultSubscriber.class.getSimpleName();

    private Context mContext;

    public BaseWlScResultSubscriber(Context context) {
        this.mContext = context;
    }

    public BaseWlScResultSubscriber() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull NetModel<T> tResponse) {
        // The status comes from getError rather than getCode, so, for example, an error value of 0
        // is treated as success.
        int code = tResponse.getError();
        switch (code) {
            case 200:
            case 0:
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
                } else {
                    onError(new ServiceException(tResponse.getText()));
                }
                break;
            default:
                // getMsg is preferred, with getText as the fallback when it is empty.
                String errmsg = tResponse.getMsg();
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
        // Every error that reaches here is toasted before fail runs, including codes routed from
        // onNext; the 401 branch never reaches it.
        ToastUtils.showToastViewInCenter(error);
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
