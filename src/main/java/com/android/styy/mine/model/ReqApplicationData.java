/*
 * Request that extends ReqBase and adds a single ApplicationParam filter object, which stays null
 * until setFilters is called.
 */
package com.android.styy.mine.model;

import com.android.styy.activityApplication.request.ReqBase;

/**
 * 我的申报
 */
public class ReqApplicationData extends ReqBase {

    private ApplicationParam filters;

    public ApplicationParam getFilters() {
        return filters;
    }

    public void setFilters(ApplicationParam filters) {
        this.filters = filters;
    }
}
