package com.android.styy.qualificationBusiness.enumBean;

/**
 * Rows of the legal-representative (法定代表人) form: typeKey names the field, type picks the row layout
 * (1 input, 2 select, 3 upload), title is the label, content the entered value and url the shown
 * file. The statics are templates; newsInstance makes a copy so one form does not change the
 * template.
 */
public class LegalPersonEnum {
    public static final LegalPersonEnum Name = new LegalPersonEnum(1, 1, "法定代表人姓名: ", "");
    public static final LegalPersonEnum LicenseType = new LegalPersonEnum(2, 2, "证件类型: ", "");
    public static final LegalPersonEnum LicenseNo = new LegalPersonEnum(3, 1, "证件号码: ", "");
    public static final LegalPersonEnum Phone = new LegalPersonEnum(4, 1, "手机号码: ", "");
    public static final LegalPersonEnum Tell = new LegalPersonEnum(5, 1, "固定电话: ", "");
    public static final LegalPersonEnum ID = new LegalPersonEnum(6, 3, "身份证照片: ", "");

    private final int typeKey;//每个Item的唯一标识
    private final int type;
    private final String title;
    private String content;
    private String url;

    LegalPersonEnum(int typeKey, int type, String title, String content) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public static LegalPersonEnum newsInstance(LegalPersonEnum pe) {
        return new LegalPersonEnum(pe.getTypeKey(), pe.getType(), pe.getTitle(), pe.getContent());
    }

    public int getTypeKey() {
        return typeKey;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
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
}
