/*
 * Show-date change of a performance approval: the dates before and after the change.
 */
package com.android.styy.approvalDetail.model;

import java.io.Serializable;

public class ApprovalDetailInfoChangeBean implements Serializable {

    private String oldBeginDate;
    private String oldEndDate;
    private String newBeginDate;
    private String newEndDate;

    public String getOldBeginDate() {
        return oldBeginDate;
    }

    public String getOldEndDate() {
        return oldEndDate;
    }

    public String getNewBeginDate() {
        return newBeginDate;
    }

    public String getNewEndDate() {
        return newEndDate;
    }
}
