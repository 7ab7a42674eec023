/*
 * Generic page result; the items may arrive under records or under list, so either getter can
 * return null.
 */
package com.android.styy.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询结果（列表在 records 中）
 */
public class ResListBase<T> implements Serializable {

    private List<T> records;
    private List<T> list;

    public List<T> getRecords() {
        return records;
    }

    public List<T> getList() {
        return list;
    }
}
