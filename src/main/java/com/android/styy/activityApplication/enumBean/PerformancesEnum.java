/*
 * Lists venue and session fields, each with a numeric type code, a title and preset content. Seven
 * constants use type 5 and six use type 6, and the type 6 contents are file names. The setters
 * overwrite the shared constant instance, so changes persist for every user until they are set
 * again.
 */
package com.android.styy.activityApplication.enumBean;

public enum PerformancesEnum {

    EntertainmentBusinessLicenseNo(5, "娱乐经营许可证号：", "1234135445"),
    PerformancePlaceLicenseNo(5, "演出场所许可证号：", "545646576767"),
    SiteName(5, "场所名称：", "北京大戏院"),
    Residence(5, "住所：", "北京市-市辖区-东城区"),
    DetailedAddress(5, "详细地址：", "朝阳门甲子号2号院303"),
    SiteCertificate(6, "场所证明：", "场所证明.pdf"),
    FireSafetyCertificate(6, "消防安全证明：", "消防安全证明.png"),
    FireSafetyApprovalDocument(6, "消防安全批准文件：", "消防安全批准文件.pdf"),
    SecurityWorkPlan(6, "安全保卫工作方案：", "安全保卫工作方案.pdf"),
    EmergencyEvacuationPlan(6, "应急疏散方案：", "应急疏散方案.pdf"),
    SiteAgreeCertificate(6, "场地同意演出证明：", "场地同意演出证明.png"),
    /**
     * Content holds a start and an end date joined by " 至 ", while the next constant holds the
     * count as a string.
     */
    Performances(5, "演出场次：", "2022-9-20 至 2022-9-25"),
    NumberOfPerformances(5, "演出场次数：", "3");

    private String title;
    private String content;
    /**
     * The constructor never sets this field; it stays null until setUrl stores a value.
     */
    private String url;
    private int type;

    PerformancesEnum(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
