/*
 * Holds one script record for the qualification review business, used both as a data object and as
 * a row in a multi-type RecyclerView list. The adapter reads the row type from getItemType. That
 * value comes from the ScriptPlaceEnum passed to the constructor, or from setItemType, and is
 * meant to match one of the five type constants. A record can nest other records in list and
 * businessScriptInfoDTO, and can carry attached files. Most accessors store and return values
 * unchanged; only the creation and update time getters reshape their values.
 */
package com.android.styy.qualificationBusiness.scriptPlace.res;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 剧目用于资格审核业务
 */
public class ScriptPlaceRecord implements Serializable,MultiItemEntity {

    /**
     * Child records of this same type, so one record can hold a group of rows; the getter and
     * setter pass the list by reference, so callers share and can change it.
     */
    private List<ScriptPlaceRecord> list;

    private String id;
    private String mainId;
    private String scriptName;
    private String versionNumber;
    private String author;
    private String bookNumber;

    private String authorizationer;
    private String copyrightOwner;
    private String authorizationStartTime;
    private String authorizationEndTime;
    private String ageRange;

    private String theme;
    private String themeOther;
    private String scriptType;
    private String scriptSort;
    private String category;
    private String categoryOther;

    private String introduction;
    private String scriptSource;
    private String sourceId;
    private String userEnterpriseId;
    private String creator;
    /**
     * Kept exactly as received; getCreatime returns a trimmed form, while toString prints this
     * field in full.
     */
    private String creatime;
    private String updater;
    /**
     * Stored raw like creatime; getUpdatime trims it to its first ten characters.
     */
    private String updatime;
    private String changeCommonId;
    private String changeOperationType;

    private String changeDataType;
    private String changeStatement;
    private String changeId;
    private String commonMainId;
    /**
     * Attached files for the record, stored and returned by reference without copying.
     */
    private List<FileData> businessMainAttachDTOList;
    private String businessId;   //资格审核主表id
    /**
     * A nested record of the same class; toString leaves it and businessId out, so printing a
     * record never walks into this nested record.
     */
    private ScriptPlaceRecord businessScriptInfoDTO;

    /**
     * Stays 0 after the no-argument constructor, and 0 matches none of the type constants, so such
     * a record has no matching row type until setItemType is called.
     */
    private int itemType;


     /**
      * Package-private and only set by the enum constructor, so it is null for records built with
      * the no-argument constructor; setItemType does not update it, so after that call the two can
      * disagree.
      */
     ScriptPlaceEnum scriptPlaceEnum;


    public ScriptPlaceRecord() {
    }

    /**
     * Calls getType on the argument before assigning anything, so a null enum throws
     * NullPointerException and no field is set.
     */
    public ScriptPlaceRecord(ScriptPlaceEnum scriptPlaceEnum) {
        this.itemType = scriptPlaceEnum.getType();
        this.scriptPlaceEnum=scriptPlaceEnum;
    }

    /**
     * Returns null when the record was built without an enum.
     */
    public ScriptPlaceEnum getScriptPlaceEnum() {
        return scriptPlaceEnum;
    }

    //自定義 item類型
    public static final int INPUT = 1;

    /**
     * The type constants run from 1 to 5 and are compared against itemType; their mixed naming
     * styles are kept as they stand.
     */
    public static final int Introduction = 2;

    public static final int SELECT = 3;

    public static final int RadioButton = 4;
    public static final int Category=5;

    /**
     * The MultiItemEntity method the list adapter calls to choose a row layout; it returns the
     * stored value with no check that it is one of the constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Changes only the row type; scriptPlaceEnum keeps whatever value it had.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * May return null when no child records were set.
     */
    public List<ScriptPlaceRecord> getList() {
        return list;
    }

    public void setList(List<ScriptPlaceRecord> list) {
        this.list = list;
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

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBookNumber() {
        return bookNumber;
    }

    public void setBookNumber(String bookNumber) {
        this.bookNumber = bookNumber;
    }

    public String getAuthorizationer() {
        return authorizationer;
    }

    public void setAuthorizationer(String authorizationer) {
        this.authorizationer = authorizationer;
    }

    public String getCopyrightOwner() {
        return copyrightOwner;
    }

    public void setCopyrightOwner(String copyrightOwner) {
        this.copyrightOwner = copyrightOwner;
    }

    public String getAuthorizationStartTime() {
        return authorizationStartTime;
    }

    public void setAuthorizationStartTime(String authorizationStartTime) {
        this.authorizationStartTime = authorizationStartTime;
    }

    public String getAuthorizationEndTime() {
        return authorizationEndTime;
    }

    public void setAuthorizationEndTime(String authorizationEndTime) {
        this.authorizationEndTime = authorizationEndTime;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getThemeOther() {
        return themeOther;
    }

    public void setThemeOther(String themeOther) {
        this.themeOther = themeOther;
    }

    public String getScriptType() {
        return scriptType;
    }

    public void setScriptType(String scriptType) {
        this.scriptType = scriptType;
    }

    public String getScriptSort() {
        return scriptSort;
    }

    public void setScriptSort(String scriptSort) {
        this.scriptSort = scriptSort;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryOther() {
        return categoryOther;
    }

    public void setCategoryOther(String categoryOther) {
        this.categoryOther = categoryOther;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getScriptSource() {
        return scriptSource;
    }

    public void setScriptSource(String scriptSource) {
        this.scriptSource = scriptSource;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public void setUserEnterpriseId(String userEnterpriseId) {
        this.userEnterpriseId = userEnterpriseId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatime() {
        // Returns an empty string for a null or empty value, otherwise only the first ten
        // characters; a 19-character value yields characters 0 to 9, and any non-empty value
        // shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
        return StringUtils.isEmpty(creatime)?"":creatime.substring(0,10);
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
        // Same rule as getCreatime: null or empty gives an empty string, and a longer value is cut
        // to its first ten characters, which assumes at least ten are present.
        return StringUtils.isEmpty(updatime)?"":updatime.substring(0,10);
    }

    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }

    public String getChangeCommonId() {
        return changeCommonId;
    }

    public void setChangeCommonId(String changeCommonId) {
        this.changeCommonId = changeCommonId;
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

    public String getChangeStatement() {
        return changeStatement;
    }

    public void setChangeStatement(String changeStatement) {
        this.changeStatement = changeStatement;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getCommonMainId() {
        return commonMainId;
    }

    public void setCommonMainId(String commonMainId) {
        this.commonMainId = commonMainId;
    }

    /**
     * May return null when the record carries no attachments, so callers iterating it need a null
     * check.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public ScriptPlaceRecord getBusinessScriptInfoDTO() {
        return businessScriptInfoDTO;
    }

    /**
     * Holds one nested record; nothing here stops a record from being set as its own nested
     * record.
     */
    public void setBusinessScriptInfoDTO(ScriptPlaceRecord businessScriptInfoDTO) {
        this.businessScriptInfoDTO = businessScriptInfoDTO;
    }

    @Override
    public String toString() {
        // Builds the text from the raw fields, not the getters, so the time values appear
        // untrimmed. The list and attachment list are printed through their own toString.
        // businessId and businessScriptInfoDTO are left out.
        return "ScriptPlaceRecord{" +
                "list=" + list +
                ", id='" + id + '\'' +
                ", mainId='" + mainId + '\'' +
                ", scriptName='" + scriptName + '\'' +
                ", versionNumber='" + versionNumber + '\'' +
                ", author='" + author + '\'' +
                ", bookNumber='" + bookNumber + '\'' +
                ", authorizationer='" + authorizationer + '\'' +
                ", copyrightOwner='" + copyrightOwner + '\'' +
                ", authorizationStartTime='" + authorizationStartTime + '\'' +
                ", authorizationEndTime='" + authorizationEndTime + '\'' +
                ", ageRange='" + ageRange + '\'' +
                ", theme='" + theme + '\'' +
                ", themeOther='" + themeOther + '\'' +
                ", scriptType='" + scriptType + '\'' +
                ", scriptSort='" + scriptSort + '\'' +
                ", category='" + category + '\'' +
                ", categoryOther='" + categoryOther + '\'' +
                ", introduction='" + introduction + '\'' +
                ", scriptSource='" + scriptSource + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", userEnterpriseId='" + userEnterpriseId + '\'' +
                ", creator='" + creator + '\'' +
                ", creatime='" + creatime + '\'' +
                ", updater='" + updater + '\'' +
                ", updatime='" + updatime + '\'' +
                ", changeCommonId='" + changeCommonId + '\'' +
                ", changeOperationType='" + changeOperationType + '\'' +
                ", changeDataType='" + changeDataType + '\'' +
                ", changeStatement='" + changeStatement + '\'' +
                ", changeId='" + changeId + '\'' +
                ", commonMainId='" + commonMainId + '\'' +
                ", businessMainAttachDTOList=" + businessMainAttachDTOList +
                ", itemType=" + itemType +
                ", scriptPlaceEnum=" + scriptPlaceEnum +
                '}';
    }
}
