/*
 * Adapts RxJava responses wrapped in NetModel into two abstract callbacks: onNextMethod for the
 * payload and onFail for a message. A zero error code counts as success. The type chosen at
 * construction decides whether the payload is read from resp_data's data (1) or from result's list
 * (2). Non-zero codes and null wrappers are routed through onError, which supplies a fallback
 * message when the throwable has none.
 */
package com.android.styy.service.net;

import android.util.Log;

import com.base.library.net.exception.ServiceException;
import com.base.library.net.impl.NetModel;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class QueryTourismSubjectResSubscriber<T> implements Observer<NetModel<T>> {

    private static final String TAG = QueryTourismSubjectResSubscriber.class.getSimpleName();
    /**
     * With a zero error code and a type other than 1 or 2, onNext calls neither callback.
     */
    private final int type;

    /**
     *
     * @param type:RESP_DATA:1;RESULT:2
     */
    public QueryTourismSubjectResSubscriber(int type){
        this.type = type;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        Log.e(TAG, "onSubscribe -->");
    }

    @Override
    public void onNext(@NotNull NetModel<T> netModel) {
        Log.e(TAG, "onNext -->1");
        if (netModel.getError_code() == 0) {
            switch (type){
                case 1:
                    if (netModel.getResp_data() == null) {
                        onError(new ServiceException("返回数据为空"));
                    } else {
                        onNextMethod(netModel.getResp_data().getData());
                    }
                    break;
                case 2:
                    if (netModel.getResult() == null) {
                        onError(new ServiceException("返回数据为空"));
                    } else {
                        onNextMethod(netModel.getResult().getList());
                    }
                    break;
            }
        } else {
            // A non-zero code passes the server's error_msg through onError, so onFail receives
            // that text unless it is null or empty.
            onError(new ServiceException(netModel.getError_msg()));
        }
        Log.e(TAG, "onNext -->2");
    }

    @Override
    public void onError(Throwable t) {
        // onComplete only logs here; calling it first puts a completion log before onFail runs.
        onComplete();
        String str = t.getMessage();
        // Example: a ServiceException whose message is null or empty reaches onFail as the fixed
        // server error text instead.
        onFail(StringUtils.isEmpty(str)?"服务器错误":str);
    }

    public abstract void onNextMethod(T t);

    public abstract void onFail(String msg);

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete -->");
    }

}
