/*
 * Filter values for an evaluation-details query: an application status and a project number, both
 * strings and null until set.
 */
package com.android.styy.mine.model;

public class ReqFilters {

    private String appStatus;
    private String projectNo;

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }
}
