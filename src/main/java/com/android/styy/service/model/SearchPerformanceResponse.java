/*
 * Read-only certificate lookup reply, generic in the type of the returned agent payload. All three
 * fields have only getters.
 */
package com.android.styy.service.model;

import java.io.Serializable;

/**
 * 演出经纪人证书查询的原始返回：error 为 0 表示成功，msg 为提示，agent 为查到的证书
 */
public class SearchPerformanceResponse<T> implements Serializable {

    private int error;
    private String msg;
    private T agent;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public T getAgent() {
        return agent;
    }
}
