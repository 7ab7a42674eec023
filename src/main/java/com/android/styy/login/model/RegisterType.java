package com.android.styy.login.model;

public class RegisterType {
    /**
     * 注册界面类型 1 个体  2 法人
     */
    public static final int TYPE_REGISTER_PERSON = 1;//个体
    /**
     * Registration types 1 and 2 are independent of the LoginType numbers.
     */
    public static final int TYPE_REGISTER_COMPANY = 2;//法人
}
