/*
 * A tour screening row for the dialog, read-only: screenId, venue name and address, date range and
 * application status, all from parsing. Through ResBase<DialogData> it is also its own page type.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;

/**
 * 巡演场次（巡演材料弹窗中选择的场次）
 */
public class DialogData extends ResBase<DialogData> implements Serializable {

    private String screenId;
    private String placeName;
    private String placeAddress;
    private String beginDate;
    private String endDate;
    /**
     * 申请状态：1/4/5 未提交 …
     */
    private String appStatus;

    public String getScreenId() {
        return screenId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAppStatus() {
        return appStatus;
    }
}
