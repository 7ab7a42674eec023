/*
 * Read-only tour screening summary: both values come from parsed responses, since the class has
 * only getters.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;

/**
 * 巡演场次信息：所属演出活动 id 与申请状态
 */
public class CommonShowScreenDTO implements Serializable {

    private String showActivityId;
    private String appStatus;

    public String getShowActivityId() {
        return showActivityId;
    }

    public String getAppStatus() {
        return appStatus;
    }
}
