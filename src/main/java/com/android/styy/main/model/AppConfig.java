/*
 * Home popup and app configuration: type selects how the popup opens, and url, params and
 * specialConfig supply its target. grayFlag is a separate display switch.
 */
package com.android.styy.main.model;

import com.android.styy.tourismDay.res.SpecialInfoBean;

import java.io.Serializable;

/**
 * 应用配置/首页弹窗配置
 */
public class AppConfig implements Serializable {

    /**
     * 弹窗类型：0 原生页面，1 网页，2 专题
     */
    private String type;
    private String url;
    private String popupUrl;
    private String popupName;
    /**
     * 附加参数（json 字符串）
     */
    private String params;
    private SpecialInfoBean specialConfig;
    /**
     * 是否开启置灰
     */
    private boolean grayFlag;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getPopupUrl() {
        return popupUrl;
    }

    public String getPopupName() {
        return popupName;
    }

    /**
     * Raw JSON string that the caller parses, for example into SpecialLiveBean.
     */
    public String getParams() {
        return params;
    }

    public SpecialInfoBean getSpecialConfig() {
        return specialConfig;
    }

    /**
     * False when the key is absent, as the primitive keeps its default.
     */
    public boolean isGrayFlag() {
        return grayFlag;
    }
}
