/*
 * Defines the fields of an error-correction form. Each constant has a numeric type, a title, a
 * hint, and content that starts as an empty string.
 */
package com.android.styy.mine.model;

public enum ErrorCorrectionEnum {

    /**
     * The type numbers group the constants: type 1 has three entries, type 2 has three, and types
     * 3 and 4 have one entry each.
     */
    ErrorCorrectionType(1,"纠错类型", "请选择纠错类型","") ,
    IssuingRegion(1,"证照颁发所属地区","请选择所属地区","") ,
    IssuingAuthority(2,"证照颁发机构","请填写机构名称","") ,
    DateOfIssue(1,"证照颁发日期","请选择","") ,
    LicenseNo(2,"证照编号","请输入证照编号","") ,
    HolderCode(2,"持证主体代码","请输入持证主体代码","") ,
    ProblemDescription(3,"问题说明","请输入","") ,
    File(4,"上传证照","请上传png/jpg/jpeg格式","") ;

    private int type;
    private String title;
    private String hint;
    private String content;

    ErrorCorrectionEnum(int type, String title, String hint, String content) {
        this.type = type;
        this.title = title;
        this.hint = hint;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getContent() {
        return content;
    }

    /**
     * Each enum constant is a single shared instance, so setContent changes the content that every
     * user of that constant sees.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
