/*
 * Holds paged-query input as a mutable bean, adding a ResFilters object and a list of ResSort
 * entries to what ReqBase carries; both stay null until set.
 */
package com.android.styy.service.req;

import com.android.styy.activityApplication.request.ReqBase;
import com.android.styy.main.model.ResFilters;
import com.android.styy.main.model.ResSort;

import java.util.List;

/**
 * 分页查询请求：筛选条件与排序
 */
public class ReqScriptPage extends ReqBase {

    private ResFilters filters;
    private List<ResSort> sorts;

    public ResFilters getFilters() {
        return filters;
    }

    public void setFilters(ResFilters filters) {
        this.filters = filters;
    }

    public List<ResSort> getSorts() {
        return sorts;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getSorts.
     */
    public void setSorts(List<ResSort> sorts) {
        this.sorts = sorts;
    }
}
