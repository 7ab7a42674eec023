package com.android.styy.directreport.bean;

import java.io.Serializable;

//五个
public enum BasicAnnualType implements Serializable {

    BASIC_JBXX, //基本信息

    BASIC_ZXXX, //专项信息

    BASIC_CWXX, //财务信息

    /**
     * Unlike the other types, this one requests every section in one call.
     */
    BASIC_ALL, //统一的接口-查询所有

    BASIC_STATE //状态
}
