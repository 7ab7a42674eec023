/*
 * One entry of the statistical-data list (getStatisticalDataList, also
 * HomeBean.statisticalDatasDTOList).
 */
package com.android.styy.home.model;

import java.io.Serializable;

/**
 * Every field has a getter and none has a setter. modifiedDate is returned unchanged, unlike
 * LawBean's getModified_date, which swaps a 'T' for a space and turns null into "".
 */
public class StatisticalDatas implements Serializable {
    private String id;
    private String datasName;
    private String datasContent;
    private String datasType;
    private String modifiedDate;

    public String getId() {
        return id;
    }

    public String getDatasName() {
        return datasName;
    }

    public String getDatasContent() {
        return datasContent;
    }

    public String getDatasType() {
        return datasType;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
