/*
 * Paged dishonest-subject publicity request. All three values are fixed by the constructor, and
 * the class has no getters or setters.
 */
package com.android.styy.service.req;

import java.io.Serializable;

/**
 * 失信主体公示查询请求：失信程度（0 严重、1 轻微）与分页
 */
public class ReqDishonestSubject implements Serializable {

    private int serious_level;
    private int page;
    private int pageSize;

    public ReqDishonestSubject(int serious_level, int page, int pageSize) {
        this.serious_level = serious_level;
        this.page = page;
        this.pageSize = pageSize;
    }
}
