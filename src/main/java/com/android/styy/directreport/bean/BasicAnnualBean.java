/*
 * Immutable item pairing a display name with a BasicAnnualType and an int id; all three are set
 * once in the constructor and are only read through getters.
 */
package com.android.styy.directreport.bean;

//基本信息年报 - 项目和对应的请求类型
public class BasicAnnualBean {

    private String name; //名称

    private BasicAnnualType type; //对应请求的类型

    private int redId; //项目对应的xml id

    public BasicAnnualBean(String name, BasicAnnualType type, int redId) {
        this.name = name;
        this.type = type;
        this.redId = redId;
    }

    public String getName() {
        return name;
    }

    public BasicAnnualType getType() {
        return type;
    }

    public int getRedId() {
        return redId;
    }
}
