/*
 * A selectable JsonBean entry (name, code and checked flag) that also carries a nested list of
 * JsonBean content items, and is Serializable.
 */
package com.android.styy.service.model;

import com.android.styy.activityApplication.model.JsonBean;

import java.io.Serializable;
import java.util.List;

public class QuerySelectBean extends JsonBean implements Serializable {
    /**
     * The constructor does not set this, so it stays null until setContent is called.
     */
    private List<JsonBean> content;

    public QuerySelectBean(String name, String code, boolean isCheck) {
        super(name, code, isCheck);
    }

    public List<JsonBean> getContent() {
        return content;
    }

    public void setContent(List<JsonBean> content) {
        this.content = content;
    }
}
