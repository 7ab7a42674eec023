/*
 * One entry of the work-information list (getWorkInfoList, also HomeBean.workInformationsDTOList).
 */
package com.android.styy.home.model;

import java.io.Serializable;

/**
 * Matches StatisticalDatas field for field under other names, with getters only. modifiedDate
 * comes back as the raw string, so any 'T' date separator stays in it, unlike
 * LawBean.getModified_date.
 */
public class WorkInformations implements Serializable {
    private String id;
    private String informationsName;
    private String informationsContent;
    private String informationsType;
    private String modifiedDate;

    public String getId() {
        return id;
    }

    public String getInformationsName() {
        return informationsName;
    }

    public String getInformationsContent() {
        return informationsContent;
    }

    public String getInformationsType() {
        return informationsType;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
