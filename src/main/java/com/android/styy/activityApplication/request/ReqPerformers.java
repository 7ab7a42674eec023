/*
 * Serializable request body for adding, editing or changing one performer or staff entry. toJson
 * builds the JSON text by hand from ten fields plus the attachment list, escaping each value with
 * escapeJson, and does not go through a general serializer. getSex returns a display label instead
 * of the stored code, and getAttachs/setAttachs read and write businessMainAttachDTOList.
 * showGroupJoinorList nests further entries of the same type.
 */
package com.android.styy.activityApplication.request;

import android.text.TextUtils;

import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Java serialization also covers the nested ReqPerformers, Employee and FileData lists, so their
 * element types must be serializable as well.
 */
public class ReqPerformers implements Serializable {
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
    //添加或修改参演人员的图片
    private List<String> attachIds;
    /**
     * Reached only through getAttachs and setAttachs, and is the list that mapToJson appends after
     * the map entries.
     */
    private List<FileData> businessMainAttachDTOList;
    /**
     * Nested entries of the same type; neither toJson nor mapToJson writes them out.
     */
    private List<ReqPerformers> showGroupJoinorList;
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
     * 参演人员的编辑变更时 createGroupTextItemUpdateParamsData
     * obtainEditData，oldCode
     * <p>
     * 参演人员变更类型
     * 人员新增 ADD
     * 人员删除 DELETE
     * 人员编辑 EDIT
     */
    private String changeOperationType;
    /**
     * 参演人员数据类型
     * 固定值EMPLOYEE
     */
    private String changeDataType;
    /**
     * 如果参演人员id为空
     * 则这个对象表示的是一条添加的人员信息  此时这个字段无意义 可传""
     * 如果参演人员有值
     * 则这个对象表示的是一条编辑或者删除的人员，内容为参演人员id
     */
    private String changeCommonShowJoinorId;

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getChangeCommonShowJoinorId() {
        return changeCommonShowJoinorId;
    }

    public void setChangeCommonShowJoinorId(String changeCommonShowJoinorId) {
        this.changeCommonShowJoinorId = changeCommonShowJoinorId;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public void setChangeDataType(String changeDataType) {
        this.changeDataType = changeDataType;
    }

    public String getChangeOperationType() {
        return changeOperationType;
    }

    public void setChangeOperationType(String changeOperationType) {
        this.changeOperationType = changeOperationType;
    }

    public List<ReqPerformers> getShowGroupJoinorList() {
        return showGroupJoinorList;
    }

    public void setShowGroupJoinorList(List<ReqPerformers> showGroupJoinorList) {
        this.showGroupJoinorList = showGroupJoinorList;
    }

    public String getTranslated() {
        return translated;
    }

    public void setTranslated(String translated) {
        this.translated = translated;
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
     * Returns businessMainAttachDTOList under another name, so the list set here is the one
     * mapToJson serializes.
     */
    public List<FileData> getAttachs() {
        return businessMainAttachDTOList;
    }

    public void setAttachs(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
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
        // Unlike the other getters this returns a label, not the stored code. Feeding getSex back
        // into setSex would therefore store 男 or 女 instead of 1 or 2. toJson reads the field
        // directly and so sends the raw code.
        return TextUtils.equals("1", this.sex) ? "男" : "女";
    }

    public void setSex(String sex) {
        this.sex = sex;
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
     * Only these ten fields go into the body, each as a JSON string value. joinorId, the change*
     * fields, attachIds and showGroupJoinorList are not included.
     */
    public String toJson() {
        Map<String, String> map = new HashMap<>();
        map.put("showActivityId", showActivityId);
        map.put("joinorType", joinorType);
        map.put("joinorName", joinorName);
        map.put("sex", sex);
        map.put("joinorDuty", joinorDuty);
        map.put("certType", certType);
        map.put("certCode", certCode);
        map.put("workCertBegindate", workCertBegindate);
        map.put("workCertEnddate", workCertEnddate);
        map.put("birthday", birthday);
        return mapToJson(map);
    }

    /**
     * Key order follows HashMap iteration, so it is not fixed. Values are escaped with escapeJson
     * before they are quoted.
     */
    public String mapToJson(Map<String, String> map) {
        Set<String> set = map.keySet();
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Keys are written without escaping, so they need to be plain names like the literal keys
        // toJson supplies.
        for (Iterator<String> iter = set.iterator(); iter.hasNext(); ) {
            String key = iter.next();
            String value = map.get(key);
            builder.append("\"");
            builder.append(key);
            builder.append("\":");
            builder.append("\"");
            // A null value comes back from escapeJson as null, which StringBuilder appends as the
            // text null, so it is sent as the quoted string "null".
            builder.append(escapeJson(value));
            builder.append("\"");
            // Commas go only between entries; the comma before the attachment list comes from the
            // append after the loop.
            if (iter.hasNext()) {
                builder.append(",");
            }
        }
        // toJson always supplies ten entries, so this comma follows the last of them. The text
        // from ToolUtils.listToJson is inserted without escaping, and the closing brace follows
        // it.
        builder.append(",");
        builder.append(ToolUtils.listToJson(businessMainAttachDTOList));
        builder.append("}");
        // Only the body length is written to the error log on every call.
        LogUtils.e(" mapToJson: length " + builder.length());
        return builder.toString();
    }

    /**
     * Only quotes, backslashes and control characters below 0x20 are changed. Everything else,
     * including non-ASCII text, passes through unchanged. For example, a"b becomes a\"b.
     */
    public static String escapeJson(String value) {
        if (value == null) {
            // Null is passed through rather than turned into an empty string, so callers decide
            // how to write it.
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
