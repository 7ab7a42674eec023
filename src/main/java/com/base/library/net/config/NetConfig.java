/*
 * Constants shared by the network layer: the success code, the "not found" code, and user-facing
 * error and expiry texts.
 */
package com.base.library.net.config;

/**
 * 网络配置类
 */
public class NetConfig {
    //网络请求成功Code
    public static final int NET_SUCCESS_CODE = 0;
    //请求权限失败
    public static final String FAIL_TOKEN = "您的登录信息已过期,请重新登录";
    /**
     * The 401 status as text and the standard HTTP 401 message, for matching against error codes
     * and messages.
     */
    public static final String Token_Unauthorized = "401";
    public static final String TOKEN_UNAUTHORIZED_MESSAGE = "HTTP 401 Unauthorized";
    //请求数据有误返回
    public static final String ERROR = "返回数据有误";
    //请求数据为空返回
    public static final String NULL_ERROR = "返回数据为空";
    //请求网络错误返回
    public static final String NET_ERROR = "网络错误，请重试";
    //数据不存在
    public static final int NET_NOT_EXIST_CODE = 12301114;
}
