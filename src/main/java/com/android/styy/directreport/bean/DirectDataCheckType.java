package com.android.styy.directreport.bean;

/**
 * 年报数据的校验规则 [数值型， 金额类], 二者的模式没有区分
 */

public class DirectDataCheckType {

    //输入类型
    public static final int INPUT_TYPE_TEXT = 0; //text

    /**
     * Input type values share numbers with the CHECK_ values below, so a field must not mix the
     * two.
     */
    public static final int INPUT_TYPE_NUMBER = 1; //数字

    public static final int INPUT_TYPE_NUMBER_DOUBLE = 2; //带小数的数字

    public static final int INPUT_TYPE_NUMBER_DOUBLE_NEGATIVE = 3; //带小数带负数

    //不需要检查
    public static final int CHECK_NONE = 0;

    //小于等于
    public static final int CHECK_LESS_OR_EQUAL = 1;

    //大于所有的子项之和
    public static final int CHECK_MORE_THAN_CHILDREN_SUM = 2;

    //所有子项等于这个数据
    public static final int CHECK_EQUAL_SUM = 3;

    //该数据必须大于0
    public static final int CHECK_GREATER_ZERO = 4;

    //填报值须小于填报期间所属资产负债表、利润表中与本表新资产、负债及所有者权益相关项目的余额或发生额
    public static final int CHECK_LESS_THAN = 5;

    //合并平减 - 后 = 前
    public static final int CHECK_EQUAL_FOR_MINUS = 6;

    //合并平减 + 前 = 后
    public static final int CHECK_EQUAL_FOR_ADD = 7;

    //数值大于
    public static final int CHECK_GREATER = 8;

    //大于I列填报值的2倍
    public static final int CHECK_GREATER_DOUBLE = 9;

    //必须大于年报基础信息的op_status_state中的营业状态信息/ 同样的补充完整的字段信息：measuresVo - supplementVo - businessStatus
    public static final int CHECK_GREATER_SAME_STATE = 10;

}
