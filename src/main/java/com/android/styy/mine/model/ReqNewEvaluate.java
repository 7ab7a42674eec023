/*
 * Evaluation of a performance or venue: satisfaction level, what is evaluated and the written words.
 */
package com.android.styy.mine.model;

import java.io.Serializable;

public class ReqNewEvaluate implements Serializable {

    private String satisfaction;//满意度
    private String queryType;
    private String queryId;
    private String queryName;
    private String writingEvaluation;//文字评价

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public void setWritingEvaluation(String writingEvaluation) {
        this.writingEvaluation = writingEvaluation;
    }
}
