/*
 * Carries one show record as plain strings: ids linking it to an activity, a main id and a
 * business id, the proxy's name, sex and card details, contact numbers, districts, addresses,
 * workflow ids and audit fields. Each accessor stores or returns its field unchanged, with no
 * parsing, defaults or checks. Unlike the other response types here, it does not implement
 * Serializable, so it cannot be written with Java serialization as they can.
 */
package com.android.styy.activityApplication.response;

public class ShowRecordDTO {
    private String email;

    /**
     * email is kept as given, with no format check.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

  /**
   * id
   */
  private String id;
  /**
   * recordId
   */
  private String recordId;
  /**
   * showActivityId
   */
  private String showActivityId;
  /**
   * creator
   */
  private String creator;
  /**
   * proxyName
   */
  private String proxyName;
  /**
   * proxySex
   */
  private String proxySex;
  /**
   * proxyCardType
   */
  private String proxyCardType;
  /**
   * proxyCardCode
   */
  private String proxyCardCode;
  /**
   * contactTel
   */
  private String contactTel;
  /**
   * contactMobile
   */
  private String contactMobile;
  /**
   * districtCode
   */
  private String districtCode;
  /**
   * vc2remark
   */
  private String vc2remark;
  /**
   * capitalType
   */
  private String capitalType;
  /**
   * districtCodeAccept
   */
  private String districtCodeAccept;
  /**
   * businessId
   */
  private String businessId;
  /**
   * applyer
   */
  private String applyer;
  /**
   * handler
   */
  private String handler;
  /**
   * creatime
   */
  private String creatime;
  /**
   * updater
   */
  private String updater;
  /**
   * updatime
   */
  private String updatime;
  /**
   * isdeleted
   */
  private String isdeleted;
  /**
   * processinstId
   */
  private String processinstId;
  /**
   * appStatus
   */
  private String appStatus;
  /**
   * processinstdefId
   */
  private String processinstdefId;
  /**
   * regAddress
   */
  private String regAddress;
  /**
   * regAddressDetail
   */
  private String regAddressDetail;
  /**
   * compName
   */
  private String compName;
  /**
   * mainId
   */
  private String mainId;
  /**
   * showScreenCount
   */
  private String showScreenCount;
  /**
   * entrustId
   */
  private String entrustId;

  /**
   * id and recordId are separate strings; setting one never fills the other.
   */
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }

  /**
   * showActivityId has the same name as fields in RecordActivity and the performer types, but
   * nothing here links the objects.
   */
  public String getShowActivityId() {
    return showActivityId;
  }

  public void setShowActivityId(String showActivityId) {
    this.showActivityId = showActivityId;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  /**
   * The four proxy fields are independent, so a card code can be set without a card type; no
   * setter checks the others.
   */
  public String getProxyName() {
    return proxyName;
  }

  public void setProxyName(String proxyName) {
    this.proxyName = proxyName;
  }

  public String getProxySex() {
    return proxySex;
  }

  public void setProxySex(String proxySex) {
    this.proxySex = proxySex;
  }

  public String getProxyCardType() {
    return proxyCardType;
  }

  public void setProxyCardType(String proxyCardType) {
    this.proxyCardType = proxyCardType;
  }

  public String getProxyCardCode() {
    return proxyCardCode;
  }

  public void setProxyCardCode(String proxyCardCode) {
    this.proxyCardCode = proxyCardCode;
  }

  /**
   * contactTel and contactMobile are separate, and neither getter falls back to the other when its
   * field is null.
   */
  public String getContactTel() {
    return contactTel;
  }

  public void setContactTel(String contactTel) {
    this.contactTel = contactTel;
  }

  public String getContactMobile() {
    return contactMobile;
  }

  public void setContactMobile(String contactMobile) {
    this.contactMobile = contactMobile;
  }

  /**
   * districtCode and districtCodeAccept are two separate codes, and changing one leaves the other
   * as it was.
   */
  public String getDistrictCode() {
    return districtCode;
  }

  public void setDistrictCode(String districtCode) {
    this.districtCode = districtCode;
  }

  public String getVc2remark() {
    return vc2remark;
  }

  public void setVc2remark(String vc2remark) {
    this.vc2remark = vc2remark;
  }

  public String getCapitalType() {
    return capitalType;
  }

  public void setCapitalType(String capitalType) {
    this.capitalType = capitalType;
  }

  public String getDistrictCodeAccept() {
    return districtCodeAccept;
  }

  public void setDistrictCodeAccept(String districtCodeAccept) {
    this.districtCodeAccept = districtCodeAccept;
  }

  public String getBusinessId() {
    return businessId;
  }

  public void setBusinessId(String businessId) {
    this.businessId = businessId;
  }

  public String getApplyer() {
    return applyer;
  }

  public void setApplyer(String applyer) {
    this.applyer = applyer;
  }

  public String getHandler() {
    return handler;
  }

  public void setHandler(String handler) {
    this.handler = handler;
  }

  /**
   * Creation and update times are text, so ordering or comparing them needs parsing by the caller.
   */
  public String getCreatime() {
    return creatime;
  }

  public void setCreatime(String creatime) {
    this.creatime = creatime;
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

  public void setUpdatime(String updatime) {
    this.updatime = updatime;
  }

  /**
   * isdeleted is text rather than a boolean, and this class gives no meaning to its values.
   */
  public String getIsdeleted() {
    return isdeleted;
  }

  public void setIsdeleted(String isdeleted) {
    this.isdeleted = isdeleted;
  }

  /**
   * processinstId and processinstdefId are distinct ids, both text here, whereas Performers keeps
   * processinstId as an int.
   */
  public String getProcessinstId() {
    return processinstId;
  }

  public void setProcessinstId(String processinstId) {
    this.processinstId = processinstId;
  }

  /**
   * appStatus is text with no default, so it stays null until set.
   */
  public String getAppStatus() {
    return appStatus;
  }

  public void setAppStatus(String appStatus) {
    this.appStatus = appStatus;
  }

  public String getProcessinstdefId() {
    return processinstdefId;
  }

  public void setProcessinstdefId(String processinstdefId) {
    this.processinstdefId = processinstdefId;
  }

  /**
   * regAddress and regAddressDetail are stored separately, and no method joins them into one
   * address.
   */
  public String getRegAddress() {
    return regAddress;
  }

  public void setRegAddress(String regAddress) {
    this.regAddress = regAddress;
  }

  public String getRegAddressDetail() {
    return regAddressDetail;
  }

  public void setRegAddressDetail(String regAddressDetail) {
    this.regAddressDetail = regAddressDetail;
  }

  public String getCompName() {
    return compName;
  }

  public void setCompName(String compName) {
    this.compName = compName;
  }

  public String getMainId() {
    return mainId;
  }

  public void setMainId(String mainId) {
    this.mainId = mainId;
  }

  /**
   * showScreenCount is a count held as text, so arithmetic on it needs a parse that fails on
   * non-numeric input.
   */
  public String getShowScreenCount() {
    return showScreenCount;
  }

  public void setShowScreenCount(String showScreenCount) {
    this.showScreenCount = showScreenCount;
  }

  /**
   * entrustId, like every other field here, stays null until set.
   */
  public String getEntrustId() {
    return entrustId;
  }

  public void setEntrustId(String entrustId) {
    this.entrustId = entrustId;
  }
}
