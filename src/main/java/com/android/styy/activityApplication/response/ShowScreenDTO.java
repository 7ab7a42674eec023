/*
 * Holds one screening-point record as plain string fields, each with a matching getter and setter
 * pair that does no checks or conversion. Every kind of value is kept as text, including dates,
 * counts and status flags, so parsing and validation are left to whoever fills or reads the
 * object. It is one of the parts that TourMaterials groups together, and that group is the body of
 * the record save, update and submit calls in ActivityAliService and the result of the record
 * lookups there.
 */
package com.android.styy.activityApplication.response;

/**
 * Every field starts as null and stays null until its setter runs, so reading an unfilled instance
 * gives null, not an empty string.
 */
public class ShowScreenDTO {

    /**
     * 放映点id
     */
    private String screenId;
    /**
     * 放映活动id
     */
    private String showActivityId;
    /**
     * 开始日期
     */
    private String beginDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 放映点数量
     */
    private String screenCount;
    /**
     * 拍摄场所类型
     */
    private String placeType;
    /**
     * 拍摄场所地址
     */
    private String placeAddress;
    /**
     * 详细地址
     */
    private String placeAddressDetail;
    /**
     * 执照编号
     */
    private String placeLicenseNo;
    /**
     * 拍摄场所名称
     */
    private String placeName;
    /**
     * 行政区划代码
     */
    private String districtCode;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 创建时间
     */
    private String creatime;
    /**
     * 修改人
     */
    private String updater;
    /**
     * 修改时间
     */
    private String updatime;
    /**
     * 是否删除
     */
    private String isdeleted;
    /**
     * 流程实例id
     */
    private String processinstId;
    /**
     * 放映点类型
     */
    private String screenType;
    /**
     * 应用状态
     */
    private String appStatus;
    /**
     * 数据类型
     */
    private String flag;

    /**
     * 变更摄制组ID
     */
    private String changeCommonShowScreenId;
    /**
     * 变更操作类型
     */
    private String changeOperationType;
    /**
     * 变更摄制组数据类型
     */
    private String changeDataType;

    /**
     * Getters return the stored reference unchanged; nothing is trimmed, defaulted or replaced.
     */
    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    /**
     * beginDate and endDate are free text; no format is enforced here, and nothing checks that the
     * begin date is not after the end date.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The count comes back as a String, so a caller that needs a number must parse it and handle
     * null or non-numeric text itself.
     */
    public String getScreenCount() {
        return screenCount;
    }

    public void setScreenCount(String screenCount) {
        this.screenCount = screenCount;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getPlaceAddressDetail() {
        return placeAddressDetail;
    }

    public void setPlaceAddressDetail(String placeAddressDetail) {
        this.placeAddressDetail = placeAddressDetail;
    }

    public String getPlaceLicenseNo() {
        return placeLicenseNo;
    }

    public void setPlaceLicenseNo(String placeLicenseNo) {
        this.placeLicenseNo = placeLicenseNo;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    /**
     * districtCode is kept as an opaque code string, with no length or pattern check.
     */
    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * creatime and updatime keep the names exactly as declared; if the object is serialized by
     * field or property name, these spellings become the keys.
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
     * isdeleted is a String rather than a boolean, so any text, or null, passes through unchanged,
     * and callers compare its text themselves.
     */
    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getProcessinstId() {
        return processinstId;
    }

    public void setProcessinstId(String processinstId) {
        this.processinstId = processinstId;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    /**
     * flag is another unvalidated string, and this class gives no meaning to any of its values.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * The three change fields sit beside the ordinary ones and are set and read one by one;
     * nothing here ties them to each other or to screenId.
     */
    public String getChangeCommonShowScreenId() {
        return changeCommonShowScreenId;
    }

    public void setChangeCommonShowScreenId(String changeCommonShowScreenId) {
        this.changeCommonShowScreenId = changeCommonShowScreenId;
    }

    public String getChangeOperationType() {
        return changeOperationType;
    }

    public void setChangeOperationType(String changeOperationType) {
        this.changeOperationType = changeOperationType;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public void setChangeDataType(String changeDataType) {
        this.changeDataType = changeDataType;
    }
}
