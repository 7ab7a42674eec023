/*
 * Fixed catalogue of license kinds; each gives a type code 1–8, a title and a number string that
 * MyLicense(MyLicenseEnum) copies. The codes match the 1–7 cases in MyLicense.getColor and
 * getBackground, so ART_WORK (8) takes their fallback values.
 */
package com.android.styy.mine.model;

/**
 * 我的证照类型
 */
public enum MyLicenseEnum {

    DO_BUS(1, "营业性演出许可证", "85594I043I5340I534"),
    EN(2, "娱乐经营许可证", "54TI095ITJTT45T5T"),
    SCRIPT(3, "网络文化经营许可证", "905I034I5934I9I39"),
    TRAVEL_AGENCY(4, "旅行社业务经营许可证", "905I034I5934I9I39"),
    CER_SHOW(5, "演出经纪人员资格证", "905I034I5934I9I39"),
    ELECTRONIC_GUIDE_CARD(6, "导游证", "905I034I5934I9I39"),
    TOUR_GUIDE_CERTIFICATE(7, "导游资格证", "905I034I5934I9I39"),
    ART_WORK(8, "艺术品经营单位备案证明", "121234546546556");

    private int type;
    private String title;
    private String number;

    MyLicenseEnum(int type, String title, String number) {
        this.type = type;
        this.title = title;
        this.number = number;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so each setter here changes the value seen by
     * every later MyLicense built from that constant for the rest of the process.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
