/*
 * Query for the tour screenings in the tour-material dialog, keyed by process instance and show
 * activity id; the two setters fill it, and getMap turns it into parameters through Gson and
 * ToolUtils.jsonToMap.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 查询巡演场次（巡演材料弹窗）的请求参数
 */
public class ReqDialogData implements Serializable {

    private String processinstId;
    private String showActivityId;

    public void setProcessinstId(String processinstId) {
        this.processinstId = processinstId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqDialogData.this));
    }
}
