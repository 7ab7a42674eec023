/*
 * Request body for declaring, editing or changing one performance screening of a show activity,
 * with every scalar kept as a string. Per the field notes, a non-empty screenId means an edit and
 * an empty one an addition, and the change* fields mark a change request instead of a first
 * declaration. Attachments can be carried three ways: as FileData objects, as the
 * businessMainAttachDTOS string and as the attachIds string. Nothing here keeps these in step.
 * DateArray is a separate nested pair of start and end date strings.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.activityApplication.response.FileData;

import java.util.List;

/**
 * Unlike the performer request classes it does not implement Serializable, so it cannot be written
 * with Java serialization.
 */
public class ReqPerformances {
    //场次id。有值，则是修改。反之，则是添加
    private String screenId;
    //演出活动id
    private String showActivityId;
    //开始日期
    private String beginDate;
    //结束日期
    private String endDate;
    //场次数量（几场）
    private String screenCount;
    //演出场所类别：1-营业性演出场所2-临时搭建的演出场所3-流动演出场所
    private String placeType;
    //演出场所地址
    private String placeAddress;
    //演出场所地址详情
    private String placeAddressDetail;
    //演出场所名称
    private String placeName;
    /**
     * Region code stored and sent as given; no format is checked here.
     */
    private String districtCode;
    //演出场所许可证号码
    //防疫编号，.如果是动物装置则此字段为防疫编号
    private String placeLicenseNo;
    //工作流id
    private String processinstId;
    //演出类型：1-展览活动 2-展演活动 3-比赛活动 4-动物、植物还有一个是装置3种类型
    private String screenType;
    //场次状态0草稿 1已提交 2已结束
    private String appStatus;
    //0:不做删除操作 1:删除记录
    private String isdeleted;
    /**
     * 0：申报状态 1：待申报状态（演出日期或者演出场所变更该状态改为1）
     */
    private String isChange;

    /**
     * screenId/showScreenDTO参数是通用的
     * 演出场次变更参数有值就是变更  没值就是申报
     * <p>
     * 演出活动 负责人Id
     */
    private String changeCommonShowScreenId;
    /**
     * 变更的数据分类 字段需要调用screen/obtainEditData
     * 演出活动变更：
     * 原本叫beginDate, artGenre, artSubGenre, compId,
     * 改为beginDate, artGenre
     */
    private String changeDataType;
    /**
     * 变更操作类型 ADD新增 DELETE删除 EDIT编辑 N
     */
    private String changeOperationType;


    /**
     * showScreenDTO参数，不用请传入空
     * 上传编辑数据，可能也是要从中台返回一些字段进来的(动物皮毛植物关闭)
     * 演出日期和演出场所变更需要单独处理，其他进来的直接传[]或者null
     */
    private String showScreenDTOJSON;
    /**
     * 字典数据
     * 3_3展示活动场次服务的变更 即调用接口 screen/obtainEditData
     */
    private String flag;

    /**
     * 附件
     * businessMainAttachDTOList : []
     */
    private List<FileData> businessMainAttachDTOList;
    /**
     * Attachment data as one string, separate from businessMainAttachDTOList; toString prints this
     * field, not the list.
     */
    private String businessMainAttachDTOS;
    /**
     * Attachment ids as a single string, whereas the performer requests hold attachIds as a List
     * of strings.
     */
    private String attachIds;
    /**
     * 活动场次的ID
     * 娱乐-动物皮毛植物-装置玩法活动ID  演出活动ID
     * 演职、装置玩法播出许可证ID
     */
    private String id;
    //演出时间集合
    private List<ReqTime> dateDTOS;

    /**
     * Returns the raw flag; per the field note, 1 marks a record whose date or venue changed and
     * must be declared again.
     */
    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    /**
     * Holds ready-made JSON text as a plain string; it is not parsed or checked here.
     */
    public String getShowScreenDTOJSON() {
        return showScreenDTOJSON;
    }

    public void setShowScreenDTOJSON(String showScreenDTOJSON) {
        this.showScreenDTOJSON = showScreenDTOJSON;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    /**
     * Returns the stored list itself, null when never set; each entry is a ReqTime, not the nested
     * DateArray.
     */
    public List<ReqTime> getDateDTOS() {
        return dateDTOS;
    }

    public void setDateDTOS(List<ReqTime> dateDTOS) {
        this.dateDTOS = dateDTOS;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttachIds() {
        return attachIds;
    }

    public void setAttachIds(String attachIds) {
        this.attachIds = attachIds;
    }

    public String getScreenId() {
        return screenId;
    }

    /**
     * A non-empty value makes the request an edit of that screening; leave it null or empty to add
     * a new one.
     */
    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    /**
     * Stored as given; nothing here checks that beginDate comes before endDate.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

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

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getPlaceLicenseNo() {
        return placeLicenseNo;
    }

    public void setPlaceLicenseNo(String placeLicenseNo) {
        this.placeLicenseNo = placeLicenseNo;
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
     * Per the field note, 1 asks for the record to be deleted and 0 leaves it in place.
     */
    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getBusinessMainAttachDTOS() {
        return businessMainAttachDTOS;
    }

    public void setBusinessMainAttachDTOS(String businessMainAttachDTOS) {
        this.businessMainAttachDTOS = businessMainAttachDTOS;
    }

    /**
     * Expected values per the field note are ADD, DELETE, EDIT or N; any other string is stored
     * without a check.
     */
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

    public String getChangeCommonShowScreenId() {
        return changeCommonShowScreenId;
    }

    public void setChangeCommonShowScreenId(String changeCommonShowScreenId) {
        this.changeCommonShowScreenId = changeCommonShowScreenId;
    }

    /**
     * Leaves out isChange, showScreenDTOJSON, flag, businessMainAttachDTOList, attachIds, id and
     * dateDTOS. businessMainAttachDTOS is printed without the quotes the other strings get.
     */
    @Override
    public String toString() {
        return "ReqPerformances{" +
                "screenId='" + screenId + '\'' +
                ", showActivityId='" + showActivityId + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", screenCount='" + screenCount + '\'' +
                ", placeType='" + placeType + '\'' +
                ", placeAddress='" + placeAddress + '\'' +
                ", placeAddressDetail='" + placeAddressDetail + '\'' +
                ", placeName='" + placeName + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", placeLicenseNo='" + placeLicenseNo + '\'' +
                ", processinstId='" + processinstId + '\'' +
                ", screenType='" + screenType + '\'' +
                ", appStatus='" + appStatus + '\'' +
                ", isdeleted='" + isdeleted + '\'' +
                ", changeOperationType='" + changeOperationType + '\'' +
                ", changeDataType='" + changeDataType + '\'' +
                ", changeCommonShowScreenId='" + changeCommonShowScreenId + '\'' +
                ", businessMainAttachDTOS=" + businessMainAttachDTOS +
                '}';
    }

    /**
     * "dateDTOS": [{
     * "startDate": "2013-03-20",
     * "endDate": "2013-03-21"
     * }]
     */
    public static class DateArray {
        /**
         * Date string in the form shown above, such as 2013-03-20; it is not parsed or compared
         * with endDate.
         */
        private String startDate;
        private String endDate;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
