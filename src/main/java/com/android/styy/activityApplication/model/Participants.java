/*
 * Holds the fields of one list row in an activity application: performer details, venue and
 * session data, program data and file attachments. The row kind comes from ActorsDetailsEnum
 * through the constructor into itemType, which MultiItemEntity exposes to a multi-type list
 * adapter. Display helpers turn numeric or coded fields into label text and drawable resources.
 * toJson gathers the session fields into a map, adds showActivityId and districtCode from the
 * JsonPerformers superclass, and hands the map to ToolUtils.mapToJson. Most other members are
 * plain getters and setters with no checks.
 */
package com.android.styy.activityApplication.model;

import android.text.TextUtils;

import com.android.styy.R;
import com.android.styy.activityApplication.enumBean.ActorsDetailsEnum;
import com.android.styy.activityApplication.request.JsonPerformers;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.request.ReqTime;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Java serialization of an instance also writes detailsEnum, the two lists and fileData, so
 * ReqPerformers, ReqTime and FileData must be serializable as well, or writing fails with
 * NotSerializableException.
 */
public class Participants extends JsonPerformers implements Serializable, MultiItemEntity {

    /**
     * Public, and also set by the one-argument constructor; assigning it directly later leaves
     * itemType as it was, so the row type and this enum can then disagree.
     */
    public ActorsDetailsEnum detailsEnum;

    public static final int FROM_ACTORS = 1;
    public static final int FROM_CONTENT_INFO = 2;
    public static final int FROM_OTHER = 3;

    /**
     * 从场地信息获取的联合体
     */
    public static final int FROM_TEAM = 4;

    /**
     * 文件加载
     */
    public static final int FILES = 6;

    public static final int TEXT = 5;

    /**
     * 演员演出类型{0：文艺表演团体(非内地),1个体演员（非内地）2文艺表演团体（内地）3个体演员（内地）}
     * {@link #getParticipantsTypeStr()}
     */
    private int ParticipantsType;

    /**
     * 以下是参演人员填写的内容
     */

    /**
     * 一级分组名称（演出团队名称）
     */
    private String type;

    /**
     * 二级名称（演出团队名称）
     */
    private String name;

    /**
     * 一级名称（演员姓名）
     */
    private String area;

    /**
     * 二级名称（演员姓名）
     */
    private String second_name;

    /**
     * 艺名
     */
    private String art_name;

    /**
     * 职务
     */
    private String job;

    /**
     * 演出团队情况分组
     */
    private List<ReqPerformers> showGroupJoinorList;

    /**
     * 是否勾选过
     */
    private boolean isCheck;

    /**
     * 身份证号
     */
    private String licenseNo;
    /**
     * 证件类型
     */
    private String licenseType;

    /**
     * 生日
     */
    private String birth;

    /**
     * 监护人
     * 授权书图片URL
     */
    private String guardianImg;

    /**
     * 授权书图片URL
     */
    private String guardianUrl;

    /**
     * 演员授权
     * 授权书图片URL
     */
    private String agreementImg;
    /**
     * 授权书图片Path
     */
    private String agreementUrl;
    /**
     * 身份证件照图片URL
     */
    private String identificationImg;
    /**
     * 身份证件照图片Path
     */
    private String identificationUrl;


    /**
     * 以下是间隔行中场次时间。
     */

    private String startTime;

    /**
     * startTime and endTime are not written by toJson; the session dates sent out come from
     * beginTimeOther and endTimeOther instead.
     */
    private String endTime;

    /**
     * Kept as text and sent unchanged by toJson as screenCount, so no numeric check happens in
     * this class.
     */
    private String numberOfPerformances;

    private String performances;

    private String siteCertificate;

    /**
     * toJson sends this as placeAddressDetail, and residence below goes out as placeAddress.
     */
    private String detailedAddress;

    private String residence;

    /**
     * placeLicenseNo and businessLicenseNo are optional in toJson: each key is added only when its
     * value is non-empty.
     */
    private String placeLicenseNo;

    private String businessLicenseNo;

    /**
     * 演出场所名称
     */
    private String siteName;

    /**
     * 团队相关
     */
    private String team_name;
    private String team_person;

    /**
     * 节目相关
     */
    private String id;
    /**
     * mapToJson appends this list after the key–value pairs through ToolUtils.listToJson; toJson
     * does not include it.
     */
    private List<FileData> attachInfo;

    /**
     * 主表Id
     */
    private String mainId;

    /**
     * 节目的内容
     */
    private String content;

    /**
     * 演出时间相关
     */
    private List<ReqTime> timeList;


    /**
     * 文件选择
     */
    private FileData fileData;

    /**
     * 以下为演出场地
     * 演出场地类型
     */
    private int placeType;

    /**
     * 演出场次Id
     */
    private String screenId;

    /**
     * 演出开始时间（核准版演出开始时间，格式：yyyy-mm-dd）.
     */
    private String beginTimeOther;

    /**
     * 演出结束时间（核准版演出结束时间，格式：yyyy-mm-dd）.
     */

    private String endTimeOther;

    /**
     * 演出类型，其中0指商演场次，1指自组自演场次，2指避难场所内演出场次
     */
    private String screenType;


    /**
     * 业务类型（场次变更/添加操作,取值范围：场次变更、演员变更）
     */
    private String changeDataType;
    /**
     * 标志位（区分当前场次Id（screenId）是否已发生场次变更操作，1代表已发生，0代表未发生。例如：当前场次是“场次一”，然后对该场次进行了编辑，则changeTag值由“0”改为“1”）
     */
    private int changeTag;

    /**
     * 标志位（以演出场次Id（screenId）的形式，记录对那个演出场次进行了场次变更操作，用于和编辑后生成的新演出场次Id（screenId）做对应）。
     */
    private String changeCommonShowScreenId;
    /**
     * 变更操作类型（delete代表新增场次、update代表编辑场次）
     */
    private String changeOperationType;


    /**
     * 以下为节目扩展内容。
     */

    /**
     * 节目名称
     */
    private String contentName;

    /**
     * 节目类型
     */
    private String contentType;


    /**
     * 节目文件地址
     */
    private String filesPath;


    /**
     * creator（创建人）
     */

    private String creator;

    /**
     * creatime（创建时间）时间格式：yyyy-MM-dd HH:mm:ss
     */
    private String creatime;


    /**
     * updater（修改人）
     */

    private String updater;

    /**
     * updatime（修改时间）格式：yyyy-MM-dd HH:mm:ss
     */
    private String updatime;

    /**
     * appStatus（数据状态）0代表数据丢失,1代表数据存在，2 发送后台 3 后台回执成功 4、发送到卫健委  5、 卫健委审核成功  6、 个人保存 。
     */
    private String appStatus;


    /**
     * Leaves detailsEnum null and itemType 0, so such a row reports item type 0 to the adapter
     * until setItemType is called.
     */
    public Participants() {

    }

    /**
     * Copies the enum's type into itemType once, at construction; detailsEnum must not be null or
     * getType throws NullPointerException.
     */
    public Participants(ActorsDetailsEnum detailsEnum) {
        this.detailsEnum = detailsEnum;
        this.itemType = detailsEnum.getType();
    }

    /**
     * 获取并展示枚举
     */
    public ActorsDetailsEnum getDetailsEnum() {
        // Returns null for rows built with the no-argument constructor.
        return detailsEnum;
    }

    public int getParticipantsType() {
        return ParticipantsType;
    }

    /**
     * Turns ParticipantsType into a label. The int field starts at 0, so a fresh object reads as
     * the non-mainland group label; any value outside 0 to 3, such as 7, falls to the default and
     * reads as the mainland group label, the same as 2.
     */
    public String getParticipantsTypeStr() {
        // Every branch, the default included, overwrites this, so the method never returns an
        // empty string.
        String typerStr = "";
        switch (getParticipantsType()) {
            case 0:
                typerStr = "文艺表演团体(非内地)";
                break;
            case 1:
                typerStr = "个体演员(非内地)";
                break;
            case 2:
                typerStr = "文艺表演团体(内地)";
                break;
            case 3:
                typerStr = "个体演员(内地)";
                break;
            default:
                typerStr = "文艺表演团体(内地)";
        }
        return typerStr;
    }

    /**
     * 演出场地类型{1-娱乐场所;2-公共演出场所;3-营业性演出;9-非娱乐场所}
     */
    public int getVenueType() {
        return placeType;
    }

    /**
     * Writes placeType; "venue type" and placeType are one field under two names, and toJson sends
     * it under the key placeType.
     */
    public void setVenueType(int placeType) {
        this.placeType = placeType;
    }

    /**
     * Picks a drawable per venue type. Codes other than 1, 2, 3 and 9, including the default 0,
     * get icon_show, the same as type 2.
     */
    public int getVenueBg() {
        int type = getVenueType();
        switch (type) {
            case 1:
                return R.mipmap.icon_entertainment_place;
            case 2:
                return R.mipmap.icon_show;
            case 3:
                return R.mipmap.icon_build;
            case 9:
                return R.mipmap.icon_non_entertainment_place;
            default:
                return R.mipmap.icon_show;
        }
    }

    /**
     * contentType is a numeric code kept as a String, so the cases compare text: "31" gives
     * icon_music, while "33" and "52", which match no case, fall to the default icon_other.
     */
    public int getContentBg() {
        int res = R.mipmap.icon_other;
        String string = "";
        string = getContentType();
        // This check has to come first because a switch on a null String throws
        // NullPointerException; null and "" both return icon_other.
        if (TextUtils.isEmpty(string)) {
            return R.mipmap.icon_other;
        } else {
            switch (string) {
                case "31":
                case "32":
                case "34":
                case "35":
                    res = R.mipmap.icon_music;
                    break;
                case "36":
                case "37":
                case "38":
                case "39":
                case "40":
                    res = R.mipmap.icon_dance;
                    break;
                case "41":
                case "42":
                case "43":
                case "44":
                case "45":
                case "51":
                case "53":
                    res = R.mipmap.icon_quyi;
                    break;
                case "46":
                case "47":
                case "48":
                case "49":
                case "50":
                    res = R.mipmap.icon_acrobatics;
                    break;
                case "54":
                    res = R.mipmap.icon_other;
                    break;
                default:
                    res = R.mipmap.icon_other;
            }
            return res;
        }
    }

    public int getChangeTag() {
        return changeTag;
    }

    public void setChangeTag(int changeTag) {
        this.changeTag = changeTag;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getBeginTimeOther() {
        return beginTimeOther;
    }

    public void setBeginTimeOther(String beginTimeOther) {
        this.beginTimeOther = beginTimeOther;
    }

    public String getEndTimeOther() {
        return endTimeOther;
    }

    public void setEndTimeOther(String endTimeOther) {
        this.endTimeOther = endTimeOther;
    }

    public List<ReqTime> getTimeList() {
        return timeList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object
     * too.
     */
    public void setTimeList(List<ReqTime> timeList) {
        this.timeList = timeList;
    }

    public List<ReqPerformers> getShowGroupJoinorList() {
        return showGroupJoinorList;
    }

    public void setShowGroupJoinorList(List<ReqPerformers> showGroupJoinorList) {
        this.showGroupJoinorList = showGroupJoinorList;
    }

    public FileData getFileData() {
        return fileData;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileData> getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(List<FileData> attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_person() {
        return team_person;
    }

    public void setTeam_person(String team_person) {
        this.team_person = team_person;
    }


    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }


    public String getPlaceLicenseNo() {
        return placeLicenseNo;
    }

    public void setPlaceLicenseNo(String placeLicenseNo) {
        this.placeLicenseNo = placeLicenseNo;
    }


    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }


    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }


    public String getSiteCertificate() {
        return siteCertificate;
    }

    public void setSiteCertificate(String siteCertificate) {
        this.siteCertificate = siteCertificate;
    }


    public String getPerformances() {
        return performances;
    }

    public void setPerformances(String performances) {
        this.performances = performances;
    }


    public String getNumberOfPerformances() {
        return numberOfPerformances;
    }

    public void setNumberOfPerformances(String numberOfPerformances) {
        this.numberOfPerformances = numberOfPerformances;
    }


    /**
     * Beyond their getters, startTime and endTime are read by nothing in this class.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Accepts any int; a value outside 0 to 3 is kept and only affects the label, through the
     * default branch of getParticipantsTypeStr.
     */
    public void setParticipantsType(int ParticipantsType) {
        this.ParticipantsType = ParticipantsType;
    }

    public String getAgreementImg() {
        return agreementImg;
    }

    public void setAgreementImg(String agreementImg) {
        this.agreementImg = agreementImg;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public void setIdentificationImg(String identificationImg) {
        this.identificationImg = identificationImg;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getGuardianImg() {
        return guardianImg;
    }

    public void setGuardianImg(String guardianImg) {
        this.guardianImg = guardianImg;
    }

    public String getGuardianUrl() {
        return guardianUrl;
    }

    public void setGuardianUrl(String guardianUrl) {
        this.guardianUrl = guardianUrl;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    /**
     * A new row starts unchecked, since the boolean field defaults to false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSecond_name() {
        return second_name;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public String getArt_name() {
        return art_name;
    }

    public void setArt_name(String art_name) {
        this.art_name = art_name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * 列表条目类型
     */
    private int itemType;

    /**
     * Backs MultiItemEntity, whose adapter reads this value to choose the row layout; it comes
     * from the constructor or from setItemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Overrides the value copied from detailsEnum, and leaves detailsEnum itself untouched.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFilesPath() {
        return filesPath;
    }

    public void setFilesPath(String filesPath) {
        this.filesPath = filesPath;
    }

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


    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getUpdatime() {
        return updatime;
    }

    public void setUpdatime(String updatime) {
        this.updatime = updatime;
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

    /**
     * appStatus is text that toJson checks only for emptiness, so a code such as "2" is passed on
     * without validation.
     */
    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }


    public String toJson() {
        String s = "";
        Map<String, String> reqMap = new HashMap<>();

        // showActivityId here and districtCode below are not declared in this class; they come
        // from the JsonPerformers superclass.
        reqMap.put("showActivityId", getShowActivityId());
        reqMap.put("screenId", getScreenId());
        reqMap.put("beginDate", getBeginTimeOther());
        reqMap.put("endDate", getEndTimeOther());
        reqMap.put("screenCount", getNumberOfPerformances());
        // The int is turned into text, so venue type 9 is sent as "9" and an unset type as "0".
        reqMap.put("placeType", String.valueOf(getVenueType()));
        //场所地址
        reqMap.put("placeAddress", getResidence());
        //场所地址详情
        reqMap.put("placeAddressDetail", getDetailedAddress());
        //场所名称
        reqMap.put("placeName", getSiteName());
        //screenType（演出类型，其中0指商演场次，1指自组自演场次，2指避难场所内演出场次）
        reqMap.put("screenType", getScreenType());
        //districtCode（场所地址所属批文中的代码）
        reqMap.put("districtCode", getDistrictCode());
        //businessLicenseNo（工商注册号，同统一社会信用代码）
        if (!StringUtils.isEmpty(getBusinessLicenseNo())) {
            reqMap.put("businessLicenseNo", getBusinessLicenseNo());
        }
        //placeLicenseNo（场所批文编号）
        if (!StringUtils.isEmpty(getPlaceLicenseNo())) {
            reqMap.put("placeLicenseNo", getPlaceLicenseNo());
        }
        //changeDataType（业务类型）
        if (!StringUtils.isEmpty(getChangeDataType())) {
            reqMap.put("changeDataType", getChangeDataType());

        }
        //changeOperationType（变更操作类型,delete代表新增场次、update代表编辑场次）
        if (!StringUtils.isEmpty(getChangeOperationType())) {
            reqMap.put("changeOperationType", getChangeOperationType());

        }
        //changeCommonShowScreenId（标志位,以演出场次Id（screenId）的形式，记录对那个演出场次进行了场次变更操作）
        if (!StringUtils.isEmpty(getChangeCommonShowScreenId())) {
            reqMap.put("changeCommonShowScreenId", getChangeCommonShowScreenId());
        }

        //creator（创建人）
        if (!StringUtils.isEmpty(getCreator())) {
            reqMap.put("creator", getCreator());
        }
        //updater（修改人）
        if (!StringUtils.isEmpty(getUpdater())) {
            reqMap.put("updater", getUpdater());
        }
        // creatime（创建时间）时间格式：yyyy-MM-dd HH:mm:ss
        if (!StringUtils.isEmpty(getCreatime())) {
            reqMap.put("creatime", getCreatime());
        }
        //updatime（修改时间）格式：yyyy-MM-dd HH:mm:ss
        if (!StringUtils.isEmpty(getUpdatime())) {
            reqMap.put("updatime", getUpdatime());
        }
        // appStatus（数据状态）0代表数据丢失,1代表数据存在，2 发送后台 3 后台回执成功 4、发送到卫健委
        if (!StringUtils.isEmpty(getAppStatus())) {
            reqMap.put("appStatus", getAppStatus());
        }

        // HashMap keeps null values, so the unguarded entries above can reach ToolUtils.mapToJson
        // as null, and that method decides how they are written.
        s = ToolUtils.mapToJson(reqMap);

        return s;
    }

    /**
     * Hand-built JSON. Each map entry is written as "key":"value", the value escaped with
     * ReqPerformers.escapeJson. A null value is written as the text null inside quotes. Iteration
     * order follows the map's key set, so a HashMap gives no fixed key order.
     */
    public String mapToJson(Map<String, String> map) {
        Set<String> keySet = map.keySet();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        // The raw Iterator is cast back to String. A comma is written only while another key
        // follows, so the last pair has none before the part appended after the loop.
        for (Iterator iter = keySet.iterator(); iter.hasNext(); ) {
            String key = (String) iter.next();
            String value = map.get(key);
            stringBuilder.append("\"");
            stringBuilder.append(key);
            stringBuilder.append("\"");
            stringBuilder.append(":");
            stringBuilder.append("\"");
            stringBuilder.append(ReqPerformers.escapeJson(value));
            stringBuilder.append("\"");
            if (iter.hasNext()) {
                stringBuilder.append(",");
            }
        }
        // After the pairs come a comma, the JSON of attachInfo from ToolUtils.listToJson, and the
        // closing brace, so the list text sits directly inside the object. Example: a map holding
        // only screenId "s1" gives {"screenId":"s1", then a comma, the list text and }.
        String result = stringBuilder.append(",").append(ToolUtils.listToJson(getAttachInfo())).append("}").toString();
        // Logging runs on every call, after the string is complete, and does not change the value
        // returned.
        LogUtils.e(" mapToJson: " + result);
        return result;
    }


    /**
     * Lists only the performer and program fields plus itemType; the venue, session, license-image
     * and change-tracking fields are left out of the text.
     */
    @Override
    public String toString() {
        return "Participants{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", area='" + area + '\'' +
                ", second_name='" + second_name + '\'' +
                ", art_name='" + art_name + '\'' +
                ", job='" + job + '\'' +
                ", isCheck=" + isCheck +
                ", licenseNo='" + licenseNo + '\'' +
                ", licenseType='" + licenseType + '\'' +
                ", contentName='" + contentName + '\'' +
                ", contentType='" + contentType + '\'' +
                ", filesPath='" + filesPath + '\'' +
                ", itemType=" + itemType +
                '}';
    }
}
