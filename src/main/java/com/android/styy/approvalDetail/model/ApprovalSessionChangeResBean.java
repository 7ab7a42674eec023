/*
 * Pairs two PerformancesRes records for a session change, one as premiereContrast and one as
 * premiereOperation, with plain accessors and no logic.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.response.PerformancesRes;

public class ApprovalSessionChangeResBean {

    /**
     * Both fields start null, and nothing here compares the two.
     */
    private PerformancesRes premiereContrast;
    private PerformancesRes premiereOperation;

    public PerformancesRes getPremiereContrast() {
        return premiereContrast;
    }

    public void setPremiereContrast(PerformancesRes premiereContrast) {
        this.premiereContrast = premiereContrast;
    }

    public PerformancesRes getPremiereOperation() {
        return premiereOperation;
    }

    public void setPremiereOperation(PerformancesRes premiereOperation) {
        this.premiereOperation = premiereOperation;
    }
}
