/*
 * Enumerates labelled entries that the source comments group into basic info, uploads, entrusted
 * person and actor details, programme, venue, sessions and view-only entries. Each constant pairs
 * a numeric type code with a title and a starting content. Four constructors fill different
 * subsets of fields: plain entries, an apply-type entry, two-option entries and upload entries.
 * The other slots (urls, a second content, a time list and a certificate type) are filled only
 * through setters. Each constant is one shared instance, so a setter call changes it for every
 * user until it is written again.
 */
package com.android.styy.activityApplication.model;

import com.android.styy.activityApplication.request.ReqTime;

import java.util.List;

public enum BaseInfoType {

    //基本信息
    ShowType(3, "演出类型：", ""),//演出类型
    ShowName(1, "演出名称：", ""),//演出名
    ShowStartTime(3, "演出开始日期：", ""),//演出开始时间
    /**
     * Same title, type and content as ShowStartTime, but built with the four-argument constructor,
     * so it is the only constant whose applyType starts at 1 instead of 0.
     */
    NewShowStartTime(3, "演出开始日期：", "",1),//演出开始时间
    ShowEndTime(3, "演出结束日期：", ""),//演出结束时间
    IntoTime(3, "入境时间：", ""),//入境时间
    OutEndTime(3, "出境时间：", ""),//出境时间
    Area(3, "表演团体/个人主要国别或地区：", ""),//所属地区
    Number_TYPE(11, "观众人数：", ""),//观众人数
    /**
     * Content "1" is paired with two option titles stored in title_1 and title_2; PersonSex below
     * has the same five-argument shape.
     */
    TypeOfHandler(4, "办理人类型：", "1", "项目负责人", "委托代理人"),//办理人类型

    //上传附件
    Files(7, "演出协议/同意函件：", 200),
    Agreement(7, "该国注册证明文件并翻译：", 200),
    Area_new(3, "国家/地区：", ""),

    //受委托人信息
    Team(1, "团体名称：", ""),
    Search(8, "许可/备案证号：", ""),
    PersonArea(3, "国家/地区：", ""),
    PersonName(1, "演员姓名：", ""),
    Name(1, "姓名：", ""),
    //返回的演员译名
    PersonNameSecond(1, "演员译名：", ""),
    //返回的演员艺名
    PersonNameNew(1, "演员艺名：", ""),
    PersonSex(4, "性别：", "1", "男", "女"),
    PersonJob(1, "职务：", ""),
    LicenseType(3, "证件类型：", ""),
    LicenseNumber(1, "证件号码：", ""),
    //返回的证件开始时间
    LicenseStartTime(3, "证件开始日期：", ""),
    //返回的证件结束时间
    LicenseEndTime(3, "证件结束日期：", ""),
    //返回的出生时间
    LicenseDate(3, "出生日期：", ""),
    LicenseStatus(7, "个人身份证明：", 200),
    LicenseAgreement(7, "演出协议/同意函件：", 200),

    //节目信息
    ContentName(1, "节目名称", ""),
    ContentType(3, "节目类型", ""),
    ContentFiles(7, "附件材料", 200),

    //演出场所
    SelectLocation(3, "选择场所", ""),
    EntertainmentBusinessLicenseNo(1, "娱乐经营许可证号", ""),
    PerformancePlaceLicenseNo(1, "演出场所许可证号", ""),
    SiteName(1, "场所名称", ""),
    Residence(3, "住所", ""),
    DetailedAddress(1, "详细地址", ""),
    //演出场次
    Performances(9, "演出场次", ""),
    NumberOfPerformances(1, "演出场次数", ""),

    //查看的各演出信息
    /**
     * 许可证号
     */
    LookLicenseNo(10, "许可证号：", ""),

    /**
     * 演出类型
     */
    LookShowType(10, "演出类型：", ""),

    /**
     * 演出名称
     */
    LookShowName(10, "演出名称：", ""),

    /**
     * 变更后演出开始日期：
     */
    LookNewShowStartTime(10, "变更后演出开始日期：", ""),

    /**
     * 变更后演出结束日期：
     */
    LookNewShowEndTime(10, "变更后演出结束日期：", ""),

    /**
     * 演出开始日期：
     */
    LookShowStartTime(10, "演出开始日期：", ""),

    /**
     * 演出结束日期：
     */
    LookShowEndTime(10, "演出结束日期：", ""),

    /**
     * 入境时间：
     */
    LookIntoTime(10, "入境时间：", ""),

    /**
     * 出境时间：
     */
    LookOutEndTime(10, "出境时间：", ""),

    /**
     * 所属地区
     */
    LookArea(10, "表演团体/个人主要国别或地区：", ""),

    /**
     * 观众人数type
     */
    LookNumberType(10, "观众人数：", ""),

    /**
     * 查看-参演人员的选择
     */
    SelectMemberNum(10, "参演人员：", ""),

    /**
     * 许可证号
     */
    LicenseNo(3, "许可证号：", "");
    private int type;
    private String title;
    private String content;
    private String content1;
    private String title_1;
    private String title_2;
    private String url;
    private String url1;
    private int up_load_type;
    /**
     * Null until setTimesList is called. The setter keeps the given list reference, so later
     * changes to that list show through the getter.
     */
    private List<ReqTime> timesList;
    private String certType;
    /**
     * Stays 0 unless the four-argument constructor sets it.
     */
    private int applyType;

    /**
     * Leaves title_1, title_2, url, url1, content1, certType and timesList null, and leaves
     * up_load_type and applyType at 0.
     */
    BaseInfoType(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    BaseInfoType(int type, String title, String content, int applyType) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.applyType = applyType;
    }

    BaseInfoType(int type, String title, String content, String title_1, String title_2) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.title_1 = title_1;
        this.title_2 = title_2;
    }

    /**
     * Content is not set here, so it remains null for these constants.
     */
    BaseInfoType(int type, String title, int up_load_type) {
        this.type = type;
        this.title = title;
        this.up_load_type = up_load_type;

    }


    /**
     * No constructor sets certType, so it is null until setCertType is called.
     */
    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle_1() {
        return title_1;
    }

    public void setTitle_1(String title_1) {
        this.title_1 = title_1;
    }

    public String getTitle_2() {
        return title_2;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    public int getUp_load_type() {
        return up_load_type;
    }

    public void setUp_load_type(int up_load_type) {
        this.up_load_type = up_load_type;
    }

    public List<ReqTime> getTimesList() {
        return timesList;
    }

    public void setTimesList(List<ReqTime> timesList) {
        this.timesList = timesList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }
}
