/*
 * Holds one venue record with name, area, size, audience and safety strings. It also serves as a
 * list item for the BaseRecyclerViewAdapterHelper multi-type adapter through MultiItemEntity. The
 * constructor that takes a TheaterInfoEnum fixes the item type from that enum's getType(), and
 * getItemType later reports it so the adapter can choose a view. The no-argument constructor
 * leaves the type at 0 and the enum null. A records list of the same class lets one instance hold
 * others, and two change-type strings travel with each record.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.TheaterInfoEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TheaterInfo implements Serializable, MultiItemEntity {
    /**
     * This field has no setter, so its value is fixed at construction: the enum's type, or 0 after
     * the no-argument constructor.
     */
    private int itemType;
    private TheaterInfoEnum professionalEnum;
    public TheaterInfo(){}
    /**
     * Passing null throws a NullPointerException at the getType() call, before either field is
     * assigned.
     */
    public TheaterInfo(TheaterInfoEnum professionalEnum){
        this.professionalEnum = professionalEnum;
        this.itemType = professionalEnum.getType();
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public TheaterInfoEnum getProfessionalEnum() {
        return professionalEnum;
    }

    private String id;

    /**
         * : 主业务Id
         */
        private String mainId;
        /**
         * : 名字
         */
        private String name;
        /**
         * : 地方面积
         */
        private String placeArea;
        /**
         * : 布杆长
         */
        private String postLength;
        /**
         * : 观众数量
         */
        private String spectators;
        /**
         * : 舞台面积
         */
        private String stageArea;
        /**
         * : 演出场所高
         */
        private String stageHigh;
        /**
         * : 演出场所长
         */
        private String stageLength;
        /**
         * : 演出场所宽
         */
        private String stageWidth;

    /**
     * Nests instances of this same class by reference; the list is null unless setRecords is
     * called, and nothing checks what it contains.
     */
    private List<TheaterInfo> records;

    /**
     * Both change-type fields are plain strings, and no fixed set of values is checked here.
     */
    private String changeOperationType;
    private String changeDataType;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Measurements are kept as strings and never parsed, so units and number format are up to the
     * caller.
     */
    public String getPlaceArea() {
        return placeArea;
    }

    public void setPlaceArea(String placeArea) {
        this.placeArea = placeArea;
    }

    public String getPostLength() {
        return postLength;
    }

    public void setPostLength(String postLength) {
        this.postLength = postLength;
    }

    public String getSpectators() {
        return spectators;
    }

    public void setSpectators(String spectators) {
        this.spectators = spectators;
    }

    public String getStageArea() {
        return stageArea;
    }

    public void setStageArea(String stageArea) {
        this.stageArea = stageArea;
    }

    public String getStageHigh() {
        return stageHigh;
    }

    public void setStageHigh(String stageHigh) {
        this.stageHigh = stageHigh;
    }

    public String getStageLength() {
        return stageLength;
    }

    public void setStageLength(String stageLength) {
        this.stageLength = stageLength;
    }

    public String getStageWidth() {
        return stageWidth;
    }

    public void setStageWidth(String stageWidth) {
        this.stageWidth = stageWidth;
    }

    public List<TheaterInfo> getRecords() {
        return records;
    }

    public void setRecords(List<TheaterInfo> records) {
        this.records = records;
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

    private String safetyCode;

    public String getSafetyCode() {
        return safetyCode;
    }

    public void setSafetyCode(String safetyCode) {
        this.safetyCode = safetyCode;
    }

    public String getSafetyOffice() {
        return safetyOffice;
    }

    public void setSafetyOffice(String safetyOffice) {
        this.safetyOffice = safetyOffice;
    }

    /**
     * Declared after its accessors, which Java allows; like every other string field here, it is
     * null until set.
     */
    private String safetyOffice;
}
