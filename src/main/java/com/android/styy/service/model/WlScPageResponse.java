/*
 * Page wrapper whose only content is the record list, generic in the item type.
 */
package com.android.styy.service.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页查询结果（文化市场系统等接口的分页数据，列表在 records 中）
 */
public class WlScPageResponse<T> implements Serializable {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
