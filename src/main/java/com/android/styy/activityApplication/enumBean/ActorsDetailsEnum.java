/*
 * Lists the labelled fields shown for one actor. Each has a numeric type code, a title ending in a
 * colon, and content that starts empty. Eleven constants use type 1 and three use type 2. The
 * setters change the single shared instance of a constant, so a value set for one actor stays
 * visible everywhere until it is set again.
 */
package com.android.styy.activityApplication.enumBean;

/**
 * 单个演员的信息
 */
public enum ActorsDetailsEnum {

    NAME(1, "姓名：", ""),
    SEX(1, "性别：", ""),
    JOB(1, "职务：", ""),
    LICENSE_NO(1, "证件号码：", ""),
    LICENSE_TYPE(1, "证件类型：", ""),
    BIRTH(1, "出生日期：", ""),
    LICENSE_STATUS(2, "个人身份证明：", ""),
    GUARDIAN_FILES(2, "监护人同意函件：", ""),
    LICENSE_AGREEMENT(2, "演出协议/同意函件：", ""),

    /**
     * 返回的数据
     */
    PersonArea(1, "国家/地区：", ""),

    /**
     * 返回的证件开始时间
     */
    LicenseStartTime(1, "证件开始日期：", ""),

    /**
     * 返回的证件结束时间
     */
    LicenseEndTime(1, "证件结束日期：", ""),

    /**
     * 返回的演员译名
     */
    PersonNameSecond(1, "演员译名：", ""),

    /**
     * 返回的演员艺名
     */
    PersonNameNew(1, "演员艺名：", "");

    private String title;
    private String content;
    /**
     * The constructor does not fill this field, so it is null until setUrl is called.
     */
    private String url;
    private int type;

    ActorsDetailsEnum(int type, String title, String content) {
        this.title = title;
        this.content = content;
        this.type = type;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
