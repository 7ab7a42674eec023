/*
 * Holds one performance-venue record that also serves as a row in a multi-type list and as an
 * entry in a picker wheel. The row type is fixed at construction from the PerformancesEnum object
 * passed in, and getItemType reports it to the list adapter. The text and optional URL given to a
 * constructor are handed to that same PerformancesEnum object rather than kept in this class.
 * Venue fields and two attachment lists are plain accessors, and getPickerViewText shows placeName
 * when the record is offered as a choice.
 */
package com.android.styy.activityApplication.response;

import com.android.styy.activityApplication.enumBean.PerformancesEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 演出场所
 */
public class PerformancesRes extends ResBase<PerformancesRes> implements Serializable, MultiItemEntity, IPickerViewData {

    /**
     * 文娱场所
     */
    public static final int EntertainmentPlace = 1;
    /**
     * 非统一换证演出场所
     */
    public static final int NonPerformanceVenue = 2;
    /**
     * 统一换证演出场所
     */
    public static final int PerformanceVenue = 3;
    /**
     * 新增的时候
     */
    public static final int Build = 4;
    /**
     * TEXT and FILES share one int space with the venue codes 1 to 4 above, and all six constants
     * are distinct. getItemType returns whatever PerformancesEnum.getType gives, and the code here
     * does not check it against these constants.
     */
    public final static int TEXT = 5;
    public final static int FILES = 6;
    /**
     * Final and assigned only in the two constructors, so a record's row type cannot change after
     * it is built.
     */
    private final int itemType;
    /**
     * Public and mutable. Reassigning it later does not change itemType, which was copied from the
     * object held at construction time.
     */
    public PerformancesEnum performancesEnum;
    private String userEnterpriseId;
    /**
     * Counts, dates and status arrive as text and are kept unparsed; no field here is validated or
     * converted.
     */
    private String screenCount;
    private String appStatus;
    private String beginDate;
    private String creatime;
    private String creator;
    private String districtCode;
    private String endDate;
    private String id;
    private String isdeleted;
    private String placeAddress;
    private String placeAddressDetail;
    private String placeLicenseNo;
    private String placeName;
    private String placeType;
    private String processinstId;
    private String screenId;
    private String screenType;
    private String showActivityId;
    private String updater;
    private String updatime;

    private String changeCommonShowScreenId;

    private String changeOperationType;

    private String changeDataType;

    /**
     * Two separate attachment lists, so setting one leaves the other untouched. Getters return the
     * stored reference itself, so changes made to a returned list show up in this object.
     */
    private List<FileData> businessMainAttachDTOList;
    private List<FileData> attachInfo;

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

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public List<FileData> getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(List<FileData> attachInfo) {
        this.attachInfo = attachInfo;
    }

    /**
     * Reads the row type first, so a null performancesEnum throws a NullPointerException here and
     * no object is built. The content goes to performancesEnum.setContent instead of a field of
     * this class, so whatever that object keeps is shared by every record built with it.
     */
    public PerformancesRes(PerformancesEnum performancesEnum, String content) {
        this.performancesEnum = performancesEnum;
        this.itemType = this.performancesEnum.getType();
        performancesEnum.setContent(content);
    }

    /**
     * Works like the two-argument constructor, then also hands url to performancesEnum.setUrl. The
     * two-argument form never calls setUrl, so it leaves any URL already on that object as it was.
     */
    public PerformancesRes(PerformancesEnum performancesEnum, String content, String url) {
        this.performancesEnum = performancesEnum;
        this.itemType = this.performancesEnum.getType();
        performancesEnum.setContent(content);
        performancesEnum.setUrl(url);
    }

    /**
     * Returns the value captured at construction, which the multi-item adapter uses to pick a
     * layout for this row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public void setUserEnterpriseId(String userEnterpriseId) {
        this.userEnterpriseId = userEnterpriseId;
    }

    public String getScreenCount() {
        return screenCount;
    }

    public void setScreenCount(String screenCount) {
        this.screenCount = screenCount;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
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

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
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

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getProcessinstId() {
        return processinstId;
    }

    public void setProcessinstId(String processinstId) {
        this.processinstId = processinstId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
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
     * Text drawn for this record in a picker wheel. A null placeName is returned as is, so the
     * caller gets null.
     */
    @Override
    public String getPickerViewText() {
        return placeName;
    }
}
