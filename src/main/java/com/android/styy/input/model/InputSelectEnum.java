/*
 * Names six kinds of select row with the codes 1 to 6 and maps a code back to its constant through
 * getType.
 */
package com.android.styy.input.model;

public enum InputSelectEnum {
    LicenseType(1, "证件类型"),
    RegCapitalType(2, "注册资本"),
    EconomicType(3, "经济类型"),
    TimeType(4, "时间"),
    AddressType(5, "地址"),
    ClientHandler(6, "办理人类型");



    /**
     * These int constants repeat the codes so getType can use them as switch case labels, which
     * must be compile-time constants.
     */
    public static final int TYPE_LICENSE = 1; //证件类型
    public static final int TYPE_REG_CAPITAL = 2; //注册资本
    public static final int TYPE_ECONOMIC = 3; //经济类型
    public static final int TYPE_TIME = 4; //时间
    public static final int TYPE_ADDRESS = 5; //地址//省市区
    public static final int TYPE_CLIENT_HANDLER = 6; //办理人类型

    private int selectType;

    private int selectTypeName;

    InputSelectEnum(int selectType, String selectTypeName) {

    }

    public int getSelectType() {
        return selectType;
    }

    /**
     * Each enum constant is a single shared instance, so calling a setter changes that value for
     * every user of the constant.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getSelectTypeName() {
        return selectTypeName;
    }

    public void setSelectTypeName(int selectTypeName) {
        this.selectTypeName = selectTypeName;
    }

    /**
     * Codes 1 to 6 give their constant, for example getType(5) gives AddressType. Any other code,
     * 0 included, leaves the switch and returns null, so callers check before use.
     */
    public static InputSelectEnum getType(int type) {

        switch (type) {
            case TYPE_LICENSE:
                return LicenseType;
            case TYPE_REG_CAPITAL:
                return RegCapitalType;
            case TYPE_ECONOMIC:
                return EconomicType;
            case TYPE_TIME:
                return TimeType;
            case TYPE_ADDRESS:
                return AddressType;
            case TYPE_CLIENT_HANDLER:
                return ClientHandler;
        }

        return null;
    }


}
