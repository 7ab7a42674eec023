/*
 * Groups performance records for an approval detail: one premiere, one tour and a list of others,
 * each a PerformancesRes, with plain accessors.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.response.PerformancesRes;

import java.util.List;

public class ApprovalSeResBean {
    /*首场信息*/
    private PerformancesRes premiere;
    private PerformancesRes tour;
    /**
     * The list is stored and returned by reference and may be null.
     */
    private List<PerformancesRes> list;

    public PerformancesRes getPremiere() {
        return premiere;
    }

    public void setPremiere(PerformancesRes premiere) {
        this.premiere = premiere;
    }

    public PerformancesRes getTour() {
        return tour;
    }

    public void setTour(PerformancesRes tour) {
        this.tour = tour;
    }

    public List<PerformancesRes> getList() {
        return list;
    }

    public void setList(List<PerformancesRes> list) {
        this.list = list;
    }
}
