/*
 * Mutable bean for one business-premises entry: its name, supervising department, scope with an
 * extra free-text field, approval number, address parts with area code and coordinates, staff
 * counts, the person in charge with contact and ID details, and creator and updater audit fields.
 * Every value is a String with a plain getter and setter, null until set, and nothing converts or
 * validates. Like CommonBrokerDTO and CommonMainAssistDTO it carries a mainId, so entries of these
 * classes can be grouped on that key.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 *经营场所信息
 */
public class CommonPerformerMarketDTO implements Serializable {
    private String id;//主键
    private String mainId;//主表ID
    private String placeName;//经营场所名称
    private String busiDepartment;//业务主管部门
    private String busiScope;//业务范围
    /**
     * Set independently of busiScope, so it may hold text whatever scope is chosen.
     */
    private String busiScopeOther;//业务范围其他选项
    /**
     * Same field name as the query criterion in ReqShowList; here too it is plain text with no
     * format check.
     */
    private String approvalNum;//批准函号
    /**
     * Area code, address and detail are three separate Strings; nothing joins or cross-checks
     * them.
     */
    private String busiAddressCode;//经营场所行政区划
    private String busiAddress;//经营场所地址
    private String busiAddressDetail;//经营场所详细地址
    /**
     * Staff counts are Strings, so null, empty or non-numeric text must be handled before any
     * arithmetic.
     */
    private String agentNum;//经纪人数量
    private String actorNum;//表演人员数量
    private String chargeName;//负责人姓名
    private String chargeGender;//负责人性别
    /**
     * Mobile and landline are separate Strings; keeping them as text preserves leading zeros and
     * area prefixes.
     */
    private String chargeMobile;//负责人手机号
    private String chargeTel;//负责人电话
    /**
     * Type and number are stored apart, and nothing checks that the number suits the type.
     */
    private String chargeCredentialsType;//负责人证件类型
    private String chargeCredentialsCode;//负责人证件号码
    /**
     * Coordinates are text and must be parsed before use; no range check happens here.
     */
    private String busiLongitude;//经度
    private String busiLatitude;//纬度
    /**
     * The creator and updater IDs are plain Strings and are never set by this class itself.
     */
    private String creator;//创建人ID
    private String creatime;//创建时间
    private String updater;//更新人ID
    private String updatime;//更新时间

    public String getActorNum() {
        return actorNum;
    }

    public void setActorNum(String actorNum) {
        this.actorNum = actorNum;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    public String getBusiAddressDetail() {
        return busiAddressDetail;
    }

    public void setBusiAddressDetail(String busiAddressDetail) {
        this.busiAddressDetail = busiAddressDetail;
    }

    public String getBusiDepartment() {
        return busiDepartment;
    }

    public void setBusiDepartment(String busiDepartment) {
        this.busiDepartment = busiDepartment;
    }

    public String getBusiLatitude() {
        return busiLatitude;
    }

    public void setBusiLatitude(String busiLatitude) {
        this.busiLatitude = busiLatitude;
    }

    public String getBusiLongitude() {
        return busiLongitude;
    }

    public void setBusiLongitude(String busiLongitude) {
        this.busiLongitude = busiLongitude;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    public String getChargeCredentialsCode() {
        return chargeCredentialsCode;
    }

    public void setChargeCredentialsCode(String chargeCredentialsCode) {
        this.chargeCredentialsCode = chargeCredentialsCode;
    }

    public String getChargeCredentialsType() {
        return chargeCredentialsType;
    }

    public void setChargeCredentialsType(String chargeCredentialsType) {
        this.chargeCredentialsType = chargeCredentialsType;
    }

    public String getChargeGender() {
        return chargeGender;
    }

    public void setChargeGender(String chargeGender) {
        this.chargeGender = chargeGender;
    }

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdatime() {
        return updatime;
    }

    /**
     * Stored as given; editing other fields never refreshes this timestamp.
     */
    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }
}
