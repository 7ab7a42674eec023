/*
 * One row of an approval form list: a key, title and value, or a FileData attachment, plus flags
 * for required, editable and visible. It implements the adapter library's MultiItemEntity, so its
 * infoType is what a multi-type RecyclerView adapter reads to pick the row layout. Setters return
 * this, so a row can be built in one chained expression.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.response.FileData;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ApprovalFormInfo implements Serializable, MultiItemEntity {

    /**
     * Allowed infoType values; the constructor takes one, and getItemType returns it.
     */
    public static final int TEXT = 1;
    public static final int FILE = 2;
    public static final int INTRODUCTION = 3;//简介

    private String key;// key
    private String value;
    private String title;
    /**
     * Defaults are optional, editable and visible until changed through the setters.
     */
    private boolean isMust = false;// 必填
    private boolean isCanEdit = true;// 可输入
    private boolean isVisibility = true;// 是否显示
    private int infoType;
    private FileData fileData;

    /**
     * Example: new ApprovalFormInfo(FILE).setTitle(t).setFileData(f) builds an attachment row.
     */
    public ApprovalFormInfo(int infoType) {
        this.infoType = infoType;

    }

    @Override
    public int getItemType() {
        return infoType;
    }

    public String getKey() {
        return key;
    }

    public ApprovalFormInfo setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value;
    }

    public ApprovalFormInfo setValue(String value) {
        this.value = value;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ApprovalFormInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getInfoType() {
        return infoType;
    }

    /**
     * Also changes getItemType, since both read the same field.
     */
    public ApprovalFormInfo setInfoType(int infoType) {
        this.infoType = infoType;
        return this;
    }

    public boolean isMust() {
        return isMust;
    }

    public ApprovalFormInfo setMust(boolean must) {
        isMust = must;
        return this;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public ApprovalFormInfo setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
        return this;
    }

    public FileData getFileData() {
        return fileData;
    }

    public ApprovalFormInfo setFileData(FileData fileData) {
        this.fileData = fileData;
        return this;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    public ApprovalFormInfo setVisibility(boolean visibility) {
        isVisibility = visibility;
        return this;
    }
}
