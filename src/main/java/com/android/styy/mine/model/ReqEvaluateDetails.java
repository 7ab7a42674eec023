/*
 * Request that extends ReqBase for evaluation details. It carries a ReqFilters object and a list
 * of ReqSorts, both null until their setters run.
 */
package com.android.styy.mine.model;

import com.android.styy.activityApplication.request.ReqBase;

import java.util.List;

/**
 * 评价详情
 */
public class ReqEvaluateDetails extends ReqBase {

    private ReqFilters filters;

    public List<ReqSorts> getSorts() {
        return sorts;
    }

    public void setSorts(List<ReqSorts> sorts) {
        this.sorts = sorts;
    }

    private List<ReqSorts> sorts;

    public ReqFilters getFilters() {
        return filters;
    }

    public void setFilters(ReqFilters filters) {
        this.filters = filters;
    }

}
