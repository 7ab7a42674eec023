/*
 * Serializable pair of strings for a safety check, a flag and a jump link, with plain getters and
 * setters and no checks; both stay null until set.
 */
package com.android.styy.news.res;

import java.io.Serializable;

/**
 * 安全检查
 */
public class SafetyCheckBean implements Serializable {
    /**
     * 安全检查标识
     */
    private String checkFlag;
    /**
     * 安全检查跳转链接
     */
    private String checkUrl;

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }
}
