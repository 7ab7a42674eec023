/*
 * Holds one row of a form shown in a multi-type list. The row kind is fixed at construction as
 * infoType and reported unchanged through getItemType, which a MultiItemEntity adapter uses to
 * choose the layout for each row. Each setter returns this, so a row can be built in one chained
 * expression, for example new OnlinePerBaseInfo(INPUT).setTitle(t).setMust(true). Only the fields
 * a row kind needs are set; the rest stay null, with isMust false and isCanEdit true unless
 * changed.
 */
package com.android.styy.onlinePerformance.model;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.SafePersonBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class OnlinePerBaseInfo implements Serializable, MultiItemEntity {

    /**
     * Row kinds kept in infoType; getItemType returns them as they are, so each kind needs its own
     * distinct number.
     */
    public static final int INPUT = 1;
    public static final int PERSON = 2;
    public static final int INTRODUCTION = 3;
    public static final int VIDEO = 4;
    public static final int SAFE_PERSON = 5;
    public static final int RADIO_BUTTON = 6;
    public static final int FILE = 7;


    /**
     * Field key and current text of the row; neither is checked here, so both stay null until set.
     */
    private String key;
    private String value;
    private int infoType;
    /**
     * Defaults: a row is optional and editable unless a caller changes these flags.
     */
    private boolean isMust = false;
    private String title;
    /**
     * Serializing a row also writes personBean, safePersonBean and fileData, so those types must
     * be serializable whenever they are set.
     */
    private HeadPersonBean personBean;
    private SafePersonBean safePersonBean;
    private boolean isCanEdit = true;
    private String radioLeftTitle;
    private String radioRightTitle;
    private FileData fileData;

    /**
     * Only the row kind is set here; every other field keeps its default until a setter is called.
     */
    public OnlinePerBaseInfo(int type) {
        this.infoType = type;
    }

    public String getKey() {
        return key;
    }

    public OnlinePerBaseInfo setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value;
    }

    public OnlinePerBaseInfo setValue(String value) {
        this.value = value;
        return this;
    }

    public int getInfoType() {
        return infoType;
    }

    /**
     * Changing the kind later also changes what getItemType reports for this row.
     */
    public OnlinePerBaseInfo setInfoType(int infoType) {
        this.infoType = infoType;
        return this;
    }

    @Override
    public int getItemType() {
        return infoType;
    }

    public boolean isMust() {
        return isMust;
    }

    public OnlinePerBaseInfo setMust(boolean must) {
        isMust = must;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public OnlinePerBaseInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public HeadPersonBean getPersonBean() {
        return personBean;
    }

    public OnlinePerBaseInfo setPersonBean(HeadPersonBean personBean) {
        this.personBean = personBean;
        return this;
    }

    public SafePersonBean getSafePersonBean() {
        return safePersonBean;
    }

    public OnlinePerBaseInfo setSafePersonBean(SafePersonBean safePersonBean) {
        this.safePersonBean = safePersonBean;
        return this;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public OnlinePerBaseInfo setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
        return this;
    }

    public String getRadioLeftTitle() {
        return radioLeftTitle;
    }

    public OnlinePerBaseInfo setRadioLeftTitle(String radioLeftTitle) {
        this.radioLeftTitle = radioLeftTitle;
        return this;
    }

    public String getRadioRightTitle() {
        return radioRightTitle;
    }

    public OnlinePerBaseInfo setRadioRightTitle(String radioRightTitle) {
        this.radioRightTitle = radioRightTitle;
        return this;
    }

    public FileData getFileData() {
        return fileData;
    }

    public OnlinePerBaseInfo setFileData(FileData fileData) {
        this.fileData = fileData;
        return this;
    }
}
