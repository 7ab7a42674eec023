package com.android.styy.login.model;

/**
 * 登录类型
 */
public class LoginType {
    /**
     * 登录界面类型 1 企业 2 审核单位 3 个人 4 文旅单位
     */
    public static final int TYPE_LOGIN_BUSINESS = 1;//企业
    /**
     * Values are listed out of numeric order; each login page type keeps its own distinct number.
     */
    public static final int TYPE_LOGIN_PERSONAL = 3;//个人
    public static final int TYPE_LOGIN_APPROVAL = 2;//审核单位
    public static final int TYPE_LOGIN_TOURISM = 4;//文旅单位
}
