/*
 * Observer of wrapped responses. It passes the payload of a successful envelope to onNextMethod,
 * and sends null or failed envelopes to onError as a ServiceException.
 */
package com.base.library.net.impl;

import com.base.library.net.config.NetConfig;
import com.base.library.net.exception.ServiceException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Retrofit订阅
 */

public abstract class BaseResponseSubscriber<T> implements Observer<NetModel<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NetModel<T> t) {
        // A null envelope is reported with the generic network-error text.
        if (t == null) {
            onError(new ServiceException(NetConfig.NET_ERROR));
            return;
        }
        // Only code 0 counts as success. Any other code is reported with the server's message.
        if (t.getCode() != NetConfig.NET_SUCCESS_CODE) {
            onError(new ServiceException(t.getMessage()));
            return;
        }
        onNextMethod(t.getData());
    }

    public abstract void onNextMethod(T t);
}
