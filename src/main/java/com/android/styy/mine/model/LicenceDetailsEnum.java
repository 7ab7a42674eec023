/*
 * Lists licence detail rows as title and content pairs. Most content values start empty, and only
 * a few constants, such as NAME, SEX and ID_TYPE, have preset text.
 */
package com.android.styy.mine.model;

public enum LicenceDetailsEnum {

    NAME("姓名", "演出经纪人"),
    SEX("性别", "男"),
    BIRTH_DATE("出生日期", ""),
    ID_TYPE("身份证件类型", "身份证"),
    ID_NUMBER("身份证件号码", ""),
    EMPLOYER("从业单位", ""),
    REGION("所在地区", ""),
    Qualification_Certificate_No("资格证号", ""),
    Number("许可证号", ""),
    EnterpriseName("持证者名称", ""),
    certificateHolderCode("持证者编码", ""),
    IssueDept("颁证机构", ""),
    Principal("主要负责人", ""),
    LegalPersonName("法定代表人", ""),
    Place_Of_Business("经营场所", ""),
    EnterpriseAddress("企业地址", ""),
    EnterpriseType("企业类型", ""),
    NatureOfBusiness("经营范围", ""),
    CertificateType("证照类型", ""),
    DateOfFirstIssuance("颁证时间", ""),
    ValidityOfCertificate("证照有效期", ""),
    /**
     * EmploymentUnit has the same title string as EMPLOYER, so the two can be told apart only by
     * which constant is used.
     */
    EmploymentUnit("从业单位", "");

    private String title;
    private String content;

    LicenceDetailsEnum(String title, String content) {
        this.title = title;
        this.content = content;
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

    /**
     * Each constant is a single shared instance, so content set here stays visible to later
     * readers of that constant until something sets it again.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
