/*
 * Holds the fields of one published case record as plain mutable properties: identifiers and
 * codes, applicant and contact details, acceptance and promised-completion data, the handling
 * organisation, progress and evaluation status, plus a month field and two int counts. Every date
 * or time is kept as a String in whatever format the producer supplies, and no getter or setter
 * validates or converts. String fields read as null until set, while the two int counts read as 0,
 * so an unset count cannot be told apart from a real zero.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 * 办件公示
 */
public class BjgsData implements Serializable {
    /**
     * Primary key kept as text; nothing in this class enforces that it is unique or non-null.
     */
    private String id;//主键
    /**
     * Held as text, not a date type, so sorting or date arithmetic needs the reader to parse it
     * first.
     */
    private String updateTime;//更新时间
    /**
     * Shares its label with localcatalogcode; the two are separate fields and nothing here keeps
     * them in step.
     */
    private String catalogcode;//事项编码
    /**
     * Likewise separate from localtaskcode, even though both describe a handling code.
     */
    private String taskcode;//业务办理号
    private String taskname;//业务办理项名称
    private String address;//注册地址
    private String projectname;//项目名称
    private String projecttype;//项目类型
    private String projectno;//项目编号
    private String applyername;//申请人名称
    private String applyertype;//申请人类型
    /**
     * Document type and document number are separate Strings; nothing checks that applyerpagecode
     * fits the type given here.
     */
    private String applyerpagetype;//申请人证照类型
    private String applyerpagecode;//申请人证照编码
    /**
     * Plain text with no enforced format, like every other date in this class.
     */
    private String applydate;//申请时间
    private String applytype;//申请方式
    private String legal;//法定代表人
    private String contactname;//经办人姓名
    /**
     * As with the applicant, type and number are stored apart and are not cross-checked.
     */
    private String contacttype;//经办人证件类型
    private String contactcode;//经办人证件号码
    /**
     * A String keeps leading zeros and any plus sign that a numeric type would lose.
     */
    private String contactmobile;//经办人电话
    private String zipcode;//邮政编码
    private String handleusername;//办理人姓名
    private String acceptdate;//受理日期
    private String acceptdocno;//受理文号
    /**
     * Nothing here checks that this date falls after applydate or acceptdate.
     */
    private String promisedate;//承诺办结日期
    private String orgname;//机构名称
    private String orgcode;//机构编码
    /**
     * Free text; this class defines no fixed set of allowed values for it.
     */
    private String cdOperation;//操作
    private String cdBatch;//批次
    private String taskhandleitem;//办件事项
    private String localcatalogcode;//事项编码
    private String localtaskcode;//业务办理编码
    private String datasource;//办件编码来源
    /**
     * No label is given; it is a String distinct from id, set and read on its own.
     */
    private String rowguid;
    /**
     * Independent of updateTime; setting one never changes the other.
     */
    private String cdTime;//修改日期
    private String taskversion;//数据版本编码
    /**
     * Progress is kept as text, so any ordering of stages has to be defined by the code that reads
     * it.
     */
    private String processName;//办件进度
    private String isSeePj;//评价情况
    /**
     * Primitive int, so it defaults to 0 and cannot hold null; it shares its label with mtotal but
     * the two are set separately.
     */
    private int ggfwTotal;//办件数量
    /**
     * Month kept as text; nothing here ties it to mtotal, so a caller that means them as a pair
     * has to set both.
     */
    private String mmonth;//月份
    /**
     * Also a primitive int that starts at 0, limited to the int range.
     */
    private int mtotal;//办件数量


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCatalogcode() {
        return catalogcode;
    }

    public void setCatalogcode(String catalogcode) {
        this.catalogcode = catalogcode;
    }

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getProjecttype() {
        return projecttype;
    }

    public void setProjecttype(String projecttype) {
        this.projecttype = projecttype;
    }

    public String getProjectno() {
        return projectno;
    }

    public void setProjectno(String projectno) {
        this.projectno = projectno;
    }

    public String getApplyername() {
        return applyername;
    }

    public void setApplyername(String applyername) {
        this.applyername = applyername;
    }

    public String getApplyertype() {
        return applyertype;
    }

    public void setApplyertype(String applyertype) {
        this.applyertype = applyertype;
    }

    public String getApplyerpagetype() {
        return applyerpagetype;
    }

    public void setApplyerpagetype(String applyerpagetype) {
        this.applyerpagetype = applyerpagetype;
    }

    public String getApplyerpagecode() {
        return applyerpagecode;
    }

    public void setApplyerpagecode(String applyerpagecode) {
        this.applyerpagecode = applyerpagecode;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getContacttype() {
        return contacttype;
    }

    public void setContacttype(String contacttype) {
        this.contacttype = contacttype;
    }

    public String getContactcode() {
        return contactcode;
    }

    public void setContactcode(String contactcode) {
        this.contactcode = contactcode;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public void setContactmobile(String contactmobile) {
        this.contactmobile = contactmobile;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getHandleusername() {
        return handleusername;
    }

    public void setHandleusername(String handleusername) {
        this.handleusername = handleusername;
    }

    public String getAcceptdate() {
        return acceptdate;
    }

    public void setAcceptdate(String acceptdate) {
        this.acceptdate = acceptdate;
    }

    public String getAcceptdocno() {
        return acceptdocno;
    }

    public void setAcceptdocno(String acceptdocno) {
        this.acceptdocno = acceptdocno;
    }

    public String getPromisedate() {
        return promisedate;
    }

    public void setPromisedate(String promisedate) {
        this.promisedate = promisedate;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getCdOperation() {
        return cdOperation;
    }

    public void setCdOperation(String cdOperation) {
        this.cdOperation = cdOperation;
    }

    public String getCdBatch() {
        return cdBatch;
    }

    public void setCdBatch(String cdBatch) {
        this.cdBatch = cdBatch;
    }

    public String getTaskhandleitem() {
        return taskhandleitem;
    }

    public void setTaskhandleitem(String taskhandleitem) {
        this.taskhandleitem = taskhandleitem;
    }

    public String getLocalcatalogcode() {
        return localcatalogcode;
    }

    public void setLocalcatalogcode(String localcatalogcode) {
        this.localcatalogcode = localcatalogcode;
    }

    public String getLocaltaskcode() {
        return localtaskcode;
    }

    public void setLocaltaskcode(String localtaskcode) {
        this.localtaskcode = localtaskcode;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getRowguid() {
        return rowguid;
    }

    public void setRowguid(String rowguid) {
        this.rowguid = rowguid;
    }

    public String getCdTime() {
        return cdTime;
    }

    public void setCdTime(String cdTime) {
        this.cdTime = cdTime;
    }

    public String getTaskversion() {
        return taskversion;
    }

    public void setTaskversion(String taskversion) {
        this.taskversion = taskversion;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getIsSeePj() {
        return isSeePj;
    }

    public void setIsSeePj(String isSeePj) {
        this.isSeePj = isSeePj;
    }

    public int getGgfwTotal() {
        return ggfwTotal;
    }

    /**
     * Stores the value as given; negative numbers are accepted, since no range check is made.
     */
    public void setGgfwTotal(int ggfwTotal) {
        this.ggfwTotal = ggfwTotal;
    }

    public String getMmonth() {
        return mmonth;
    }

    public void setMmonth(String mmonth) {
        this.mmonth = mmonth;
    }

    public int getMtotal() {
        return mtotal;
    }

    /**
     * Same as setGgfwTotal: no range check, and passing 0 looks the same as never calling it.
     */
    public void setMtotal(int mtotal) {
        this.mtotal = mtotal;
    }
}
