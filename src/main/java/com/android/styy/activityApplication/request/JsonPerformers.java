/*
 * Serializable holder for one performer or staff entry of a show activity, with every scalar kept
 * as a string exactly as received or to be sent. Getters and setters only store and return
 * references, so lists given to setAttachs, setAttachIds or setEmployeeList are the caller's own
 * list objects. getSexStr is the one derived value. toString prints every field except isdeleted,
 * workCertBegindate, workCertEnddate and districtCode.
 */
package com.android.styy.activityApplication.request;

import android.text.TextUtils;

import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the Employee and FileData objects in the lists, so those element
 * types must be serializable too, or writing throws NotSerializableException.
 */
public class JsonPerformers implements Serializable {
    //参演人员ID
    private String joinorId;
    //演出活动ID
    private String showActivityId;
    //参演人员类型   1:演出人员 2:工作人员
    private String joinorType;
    //审批编号
    private String approvalNum;
    //参演人员名称
    private String joinorName;
    //参演人员数量
    private String joinorCount;
    //关联参演人员id
    private String employeeIds;
    /**
     * Linked Employee objects, held next to the string form in employeeIds; the two are set
     * separately, and nothing here keeps them in step.
     */
    private List<Employee> employeeList;
    //参演人员地区
    private String joinorRegion;
    //性别 1:男 2:女
    private String sex;
    //证件类型
    private String certType;
    //证件号码
    private String certCode;
    //参演人员职务
    private String joinorDuty;
    //参演人员主体
    private String subject;
    //生日
    private String birthday;
    /**
     * Attachment ids as a list of strings, kept apart from the FileData objects in attachs;
     * neither setter touches the other field.
     */
    private List<String> attachIds;
    /**
     * Full attachment records, null until setAttachs is called.
     */
    private List<FileData> attachs;

    /**
     * 演出单位  0:持证人员的演出单位 1:单位
     */
    private String isdeleted;
    /**
     * 工作证开始时间
     */
    private String workCertBegindate;
    /**
     * 工作证结束时间
     */
    private String workCertEnddate;

    /**
     * 1.区县传2.市级传3.省级传
     */
    private String districtCode;
    /**
     * 外台演员是否翻译，0：否  1：是
     */
    private String translated;
    /**
     * 演职员姓名
     */
    private String artName;
    /**
     * 国籍代码
     */
    private String countryCode;
    /**
     * 演职员工作单位
     */
    private String compName;

    /**
     * Returns the raw code string; per the field note it selects between a certified person's unit
     * (0) and a unit (1), despite the field name.
     */
    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getWorkCertBegindate() {
        return workCertBegindate;
    }

    public void setWorkCertBegindate(String workCertBegindate) {
        this.workCertBegindate = workCertBegindate;
    }

    public String getWorkCertEnddate() {
        return workCertEnddate;
    }

    public void setWorkCertEnddate(String workCertEnddate) {
        this.workCertEnddate = workCertEnddate;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getTranslated() {
        return translated;
    }

    public void setTranslated(String translated) {
        this.translated = translated;
    }

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this object.
     */
    public List<FileData> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<FileData> attachs) {
        this.attachs = attachs;
    }

    public String getJoinorId() {
        return joinorId;
    }

    public void setJoinorId(String joinorId) {
        this.joinorId = joinorId;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getJoinorType() {
        return joinorType;
    }

    public void setJoinorType(String joinorType) {
        this.joinorType = joinorType;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getJoinorName() {
        return joinorName;
    }

    public void setJoinorName(String joinorName) {
        this.joinorName = joinorName;
    }

    public String getJoinorCount() {
        return joinorCount;
    }

    public void setJoinorCount(String joinorCount) {
        this.joinorCount = joinorCount;
    }

    public String getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(String employeeIds) {
        this.employeeIds = employeeIds;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    public String getJoinorRegion() {
        return joinorRegion;
    }

    public void setJoinorRegion(String joinorRegion) {
        this.joinorRegion = joinorRegion;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Display label derived from sex; the raw code stays available from getSex.
     */
    public String getSexStr() {
        // Only the exact string "1" gives 男. "2", null, empty or any other value all give 女; for
        // example, sex = null yields 女, not an empty label. TextUtils.equals compares null safely,
        // so nothing here throws.
        return TextUtils.equals("1", this.sex) ? "男" : "女";
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getJoinorDuty() {
        return joinorDuty;
    }

    public void setJoinorDuty(String joinorDuty) {
        this.joinorDuty = joinorDuty;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public List<String> getAttachIds() {
        return attachIds;
    }

    public void setAttachIds(List<String> attachIds) {
        this.attachIds = attachIds;
    }

    /**
     * Strings are quoted and null shows as 'null'; lists are printed through their own toString,
     * so what Employee and FileData entries look like depends on those classes.
     */
    @Override
    public String toString() {
        return "JsonPerformers{" +
                "joinorId='" + joinorId + '\'' +
                ", showActivityId='" + showActivityId + '\'' +
                ", joinorType='" + joinorType + '\'' +
                ", approvalNum='" + approvalNum + '\'' +
                ", joinorName='" + joinorName + '\'' +
                ", joinorCount='" + joinorCount + '\'' +
                ", employeeIds='" + employeeIds + '\'' +
                ", employeeList=" + employeeList +
                ", joinorRegion='" + joinorRegion + '\'' +
                ", sex='" + sex + '\'' +
                ", certType='" + certType + '\'' +
                ", certCode='" + certCode + '\'' +
                ", joinorDuty='" + joinorDuty + '\'' +
                ", subject='" + subject + '\'' +
                ", birthday='" + birthday + '\'' +
                ", attachIds=" + attachIds +
                ", attachs=" + attachs +
                ", compName='" + compName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", artName='" + artName + '\'' +
                ", translated='" + translated + '\'' +
                '}';
    }
}
