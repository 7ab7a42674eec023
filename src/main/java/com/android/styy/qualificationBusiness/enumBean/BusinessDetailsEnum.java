/*
 * Enum of labelled fields for a business's registration details: each constant pairs a fixed
 * Chinese title with a content string that starts empty for every constant. Enum constants are
 * single shared instances, so setTitle and setContent change that value for every reader in the
 * process.
 */
package com.android.styy.qualificationBusiness.enumBean;

public enum BusinessDetailsEnum {

    CompanyName("单位名称：", ""),
    EconomicType("经济类型：", ""),
    CreditCode("统一社会信用代码：", ""),
    Term("证照有效期：", ""),
    Residence("住所：", ""),
    ResidenceDetails("住所详情地址：", ""),
    Capital("注册资本：", ""),
    LegalPerson("法定代表人：", ""),
    LegalIDType("证件类型：", ""),
    LegalID("证件号码：", ""),
    LegalPhone("移动电话：", ""),
    LegalTel("固定电话：", ""),
    LicenseNo("许可/备案证号：", ""),
    LicenseTerm("许可证有效期：", ""),;


    private String title;
    private String content;

    BusinessDetailsEnum(String title, String content) {
        this.title = title;
        this.content = content;
    }


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
