package com.android.styy.directreport.bean;

/*
    直接填报 - 表单类型
 */
public class DirectFormType {

    public static final int DIRECT_FORM_TYPE_TEXT = 0; //填写

    public static final int DIRECT_FORM_TYPE_UPLOAD_IMAGE = 1; //上传图片

    public static final int DIRECT_FORM_TYPE_CHECK = 2; //选择

    public static final int DIRECT_FORM_TYPE_SECTION = 3; //分区

    /**
     * Jumps to 10 and is left out of the 0 to 3 range, because status is sent from its own page.
     */
    public static final int DIRECT_FORM_TYPE_STATE = 10; //营业状态 -单独的页面提交

}
