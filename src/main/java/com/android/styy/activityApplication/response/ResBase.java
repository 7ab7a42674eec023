/*
 * Holds the rows of one page; a subclass names itself as T, so a single type parses both the page
 * and its rows.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询结果的公共部分：当前页数据列表
 */
public class ResBase<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
