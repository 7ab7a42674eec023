/*
 * One market of market_business.json / market_show.json: its id and the business types under it.
 */
package com.android.styy.work.model;

import com.android.styy.activityApplication.model.JsonBean;

import java.io.Serializable;
import java.util.List;

public class MarketJson implements Serializable {
    private String id;
    private String title;
    private List<JsonBean> content;

    public String getId() {
        return id;
    }

    public List<JsonBean> getContent() {
        return content;
    }
}
