/*
 * Adds filing identifiers to the fields inherited from Person: the show activity id, agency name,
 * creator, entrust id, session count and record id. Each is a string with a plain getter and
 * setter.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;

/**
 * If Person is not itself Serializable, Java serialization skips its fields and needs its
 * no-argument constructor when reading the object back.
 */
public class CreateRecord extends Person implements Serializable{

    private String showActivityId; // 营业性主表id
    private String compName; // 经纪机构名称
    private String creator;
    private String entrustId; // 代办人id
    /**
     * The session count is text, so any arithmetic on it needs parsing first.
     */
    private String showScreenCount; // 演出场次
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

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

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getShowScreenCount() {
        return showScreenCount;
    }

    public void setShowScreenCount(String showScreenCount) {
        this.showScreenCount = showScreenCount;
    }

    public String getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(String entrustId) {
        this.entrustId = entrustId;
    }
}
