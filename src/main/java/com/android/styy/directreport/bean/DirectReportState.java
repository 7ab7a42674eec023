/*
 * Int codes 0 to 6 for a report's own review state. DirectLookBean.shzt lists the same codes but
 * stores them as a String.
 */
package com.android.styy.directreport.bean;

/*
    直接填报 - 自身状态
 */
public class DirectReportState {

    public static final int DIRECT_STATE_UN_SUBMIT = 0; //未提交

    public static final int DIRECT_STATE_SUBMIT = 1; //已经提交待审核

    public static final int DIRECT_STATE_BACK = 2; //退回

    public static final int DIRECT_STATE_TO_BACK = 3; //退回待提交

    public static final int DIRECT_STATE_AUDIT = 4; //审核待提交

    public static final int DIRECT_STATE_PASS = 5; //审核通过

    public static final int DIRECT_STATE_REVOKE = 6; //撤回
}
