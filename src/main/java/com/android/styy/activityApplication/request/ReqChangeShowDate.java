/*
 * Change-of-dates request filled in one go by the constructor; it has no setters or getters, so
 * its three values reach the server only through getMap.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 变更演出日期的请求参数：主表 id 与变更后的演出起止日期
 */
public class ReqChangeShowDate implements Serializable {

    private String mainId;
    private String newShowBegindate;
    private String newShowEnddate;

    public ReqChangeShowDate(String mainId, String newShowBegindate, String newShowEnddate) {
        this.mainId = mainId;
        this.newShowBegindate = newShowBegindate;
        this.newShowEnddate = newShowEnddate;
    }

    /**
     * Gson serialization followed by ToolUtils.jsonToMap, so the map keys follow the field names.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqChangeShowDate.this));
    }
}
