/*
 * Live stream settings for a special topic, parsed from AppConfig.params: stream URL, title and
 * background image.
 */
package com.android.styy.main.model;

import java.io.Serializable;

/**
 * 专题直播配置（AppConfig.params 中的 json）
 */
public class SpecialLiveBean implements Serializable {

    private String liveUrl;
    private String liveTitle;
    /**
     * The name is kept as spelled, since Gson matches it to the JSON key.
     */
    private String backgroudImg;

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getBackgroudImg() {
        return backgroudImg;
    }
}
