/*
 * Holds the state of one row in a multi-type form list. infoType says which kind of row it is
 * (text input, person, video, file, radio, select, time, multi-select and so on) and is also
 * returned as the adapter item type. The other fields carry the row's title, its current value,
 * its required and editable flags, and the keys its value is uploaded under for a new entry or an
 * edit. A caller builds a row with the constructor and then chains the setters that return this.
 * Time rows use the start and end fields, and multi-select rows use the multi-list and
 * other-option fields.
 */
package com.android.styy.input.model;

import com.android.styy.activityApplication.response.FileData;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Every reference-typed field, such as FileData, HeadPersonBean, SafePersonBean and the element
 * types of the lists, must itself be Serializable for Java serialization of an instance to
 * succeed.
 */
public class InputBaseInfo implements Serializable, MultiItemEntity {

    /**
     * The eleven codes 0x01 to 0x0b (1 to 11) are distinct, so each can serve as a separate view
     * type once getItemType hands it to a multi-item adapter.
     */
    public static final int INPUT = 0x01;//输入框
    public static final int PERSON = 0x02; //主要负责人
    public static final int INTRODUCTION = 0x03; //自我介绍
    public static final int VIDEO = 0x04;//视频录制
    public static final int SAFE_PERSON = 0x05; //安全管理人员
    public static final int RADIO_BUTTON = 0x06;//单选框
    public static final int FILE = 0x07; //文件
    public static final int TITLE = 0x08;  //title
    public static final int SELECT = 0x09;  //选择
    public static final int TIME = 0x0a; //时间
    public static final int MULTI_SELECT = 0x0b; //多选

    /**
     * Set only by the constructor and setInfoType, and returned by both getInfoType and
     * getItemType, so the row kind and the view type always hold the same number.
     */
    private int infoType;

    private HeadPersonBean personBean;//负责人信息

    private SafePersonBean safePersonBean; //安全员信息

    private String value;

    private String valueId;

    private String title;

    /**
     * A new row starts optional (false here) and editable (isCanEdit true) until setMust or
     * setCanEdit changes it.
     */
    private boolean isMust = false;

    private boolean isCanEdit = true;

    private FileData fileData;

    /**
     * Package-private, unlike the other fields, so code in the same package can read or replace it
     * without going through the accessors.
     */
    List<RadioBean> radioBeanList; //单选框 对应的数据

    private boolean isVertical = false; //是否垂直布局

    private String key; //上传参数对应的key值

    private String startTimeKey,endTimeKey;//开始时间，结束时间对应字段

    private String changeKey; //编辑操作对应key值

    private String changeStartTimeKey, changeEndTimeKey; //编辑开始时间，结束时间对应字段

    private String changeValueKey; //编辑value上传对应key值

    private String otherTypeKey; //其它类型对应key值

    private String changeOtherTypeKey; //编辑其它类型对应key值

    private String startTime;//开始的时间

    private String endTime; //结束的时间

    private boolean isPermanentEndTime;//是否永久

    private String unit;

    /*
    *
    * 多选
    * */
    private List<MultiSelectBean> multiList; //多选列表

    /**
     * The other-option fields are stored independently; nothing in this class clears
     * otherSelectTxt or otherTypeId when isOtherCheck becomes false, so callers keep them
     * consistent.
     */
    private boolean isNeedOther;//是否需要其它

    private boolean isOtherCheck;//是否选中其它

    private String otherSelectTxt;//其它填写内容

    private String otherTypeId;//若其它含有其它类型，请赋值类型id

    private int multiCount; //多选计数

    private String valueKey; //数据key值

    private int selectType; //选择类型，

    private boolean isLocation;//地址选择二级城市，是否需要定位

    private String multiRelateId;//多选关联ID

    private List<MultiSelectBean> multiRelateList;//多选列表数据源（关联）

    private String multiRelateListIds;//多选关联回显

    /**
     * Only the row kind is set here; every other field keeps its Java default (null, false or 0),
     * apart from isCanEdit, which starts true.
     */
    public InputBaseInfo(int infoType) {
        this.infoType = infoType;

    }

    public String getKey() {
        return key;
    }

    public InputBaseInfo setKey(String key) {
        this.key = key;
        return this;
    }

    public String getChangeKey() {
        return changeKey;
    }

    public InputBaseInfo setChangeKey(String changeKey) {
        this.changeKey = changeKey;
        return this;
    }

    public String getValue() {
        return value;
    }

    public InputBaseInfo setValue(String value) {
        this.value = value;
        return this;
    }

    public int getInfoType() {
        return infoType;
    }

    public InputBaseInfo setInfoType(int infoType) {
        this.infoType = infoType;
        return this;
    }

    /**
     * Required by MultiItemEntity. It returns infoType unchanged, so a row built with TIME reports
     * 10 and a row built with MULTI_SELECT reports 11.
     */
    @Override
    public int getItemType() {
        return infoType;
    }

    public boolean isMust() {
        return isMust;
    }

    public InputBaseInfo setMust(boolean must) {
        isMust = must;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public InputBaseInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public HeadPersonBean getPersonBean() {
        return personBean;
    }

    public InputBaseInfo setPersonBean(HeadPersonBean personBean) {
        this.personBean = personBean;
        return this;
    }

    public SafePersonBean getSafePersonBean() {
        return safePersonBean;
    }

    public InputBaseInfo setSafePersonBean(SafePersonBean safePersonBean) {
        this.safePersonBean = safePersonBean;
        return this;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public InputBaseInfo setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
        return this;
    }

    public FileData getFileData() {
        return fileData;
    }

    public InputBaseInfo setFileData(FileData fileData) {
        this.fileData = fileData;
        return this;
    }

    public List<RadioBean> getRadioBeanList() {
        return radioBeanList;
    }

    /**
     * Stores the given list reference, so later changes to that list are visible through
     * getRadioBeanList; the same holds for the multi-select list setters.
     */
    public InputBaseInfo setRadioBeanList(List<RadioBean> radioBeanList) {
        this.radioBeanList = radioBeanList;
        return this;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public InputBaseInfo setVertical(boolean vertical) {
        isVertical = vertical;
        return this;
    }

    public String getValueId() {
        return valueId;
    }

    public InputBaseInfo setValueId(String valueId) {
        this.valueId = valueId;
        return this;
    }

    public String getChangeStartTimeKey() {
        return changeStartTimeKey;
    }

    /**
     * From here on several setters return void instead of this, so they end a chain. For example,
     * new InputBaseInfo(TIME).setTitle(t).setKey(k) compiles, but setStartTime(s) must be called
     * as its own statement.
     */
    public void setChangeStartTimeKey(String changeStartTimeKey) {
        this.changeStartTimeKey = changeStartTimeKey;
    }

    public String getChangeEndTimeKey() {
        return changeEndTimeKey;
    }

    public void setChangeEndTimeKey(String changeEndTimeKey) {
        this.changeEndTimeKey = changeEndTimeKey;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isPermanentEndTime() {
        return isPermanentEndTime;
    }

    public void setPermanentEndTime(boolean permanentEndTime) {
        isPermanentEndTime = permanentEndTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<MultiSelectBean> getMultiList() {
        return multiList;
    }

    public void setMultiList(List<MultiSelectBean> multiList) {
        this.multiList = multiList;
    }

    public boolean isNeedOther() {
        return isNeedOther;
    }

    public void setNeedOther(boolean needOther) {
        isNeedOther = needOther;
    }

    public boolean isOtherCheck() {
        return isOtherCheck;
    }

    public void setOtherCheck(boolean otherCheck) {
        isOtherCheck = otherCheck;
    }

    public String getOtherSelectTxt() {
        return otherSelectTxt;
    }

    public void setOtherSelectTxt(String otherSelectTxt) {
        this.otherSelectTxt = otherSelectTxt;
    }

    public String getOtherTypeId() {
        return otherTypeId;
    }

    public void setOtherTypeId(String otherTypeId) {
        this.otherTypeId = otherTypeId;
    }

    public int getMultiCount() {
        return multiCount;
    }

    public void setMultiCount(int multiCount) {
        this.multiCount = multiCount;
    }



    public String getValueKey() {
        return valueKey;
    }

    public void setValueKey(String valueKey) {
        this.valueKey = valueKey;
    }

    public int getSelectType() {
        return selectType;
    }

    /**
     * Returns this so it can be chained. Any int is accepted; InputSelectEnum.getType turns only 1
     * to 6 into a constant and gives null for anything else.
     */
    public InputBaseInfo setSelectType(int selectType) {
        this.selectType = selectType;
        return this;
    }

    public String getStartTimeKey() {
        return startTimeKey;
    }

    public void setStartTimeKey(String startTimeKey) {
        this.startTimeKey = startTimeKey;
    }

    public String getEndTimeKey() {
        return endTimeKey;
    }

    public void setEndTimeKey(String endTimeKey) {
        this.endTimeKey = endTimeKey;
    }

    public String getOtherTypeKey() {
        return otherTypeKey;
    }

    public InputBaseInfo setOtherTypeKey(String otherTypeKey) {
        this.otherTypeKey = otherTypeKey;
        return this;
    }

    public String getChangeValueKey() {
        return changeValueKey;
    }

    public void setChangeValueKey(String changeValueKey) {
        this.changeValueKey = changeValueKey;
    }

    public String getChangeOtherTypeKey() {
        return changeOtherTypeKey;
    }

    public InputBaseInfo setChangeOtherTypeKey(String changeOtherTypeKey) {
        this.changeOtherTypeKey = changeOtherTypeKey;
        return this;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public InputBaseInfo setLocation(boolean location) {
        isLocation = location;
        return this;
    }


    public String getMultiRelateId() {
        return multiRelateId;
    }

    public void setMultiRelateId(String multiRelateId) {
        this.multiRelateId = multiRelateId;
    }

    public List<MultiSelectBean> getMultiRelateList() {
        return multiRelateList;
    }

    public void setMultiRelateList(List<MultiSelectBean> multiRelateList) {
        this.multiRelateList = multiRelateList;
    }

    public String getMultiRelateListIds() {
        return multiRelateListIds;
    }

    public void setMultiRelateListIds(String multiRelateListIds) {
        this.multiRelateListIds = multiRelateListIds;
    }
}
