/*
 * Items nest into a tree: children holds items of this same type, to any depth. A leaf's list
 * stays null unless something fills it.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 统计直报的数据字典项：编码、名称及下级选项
 */
public class DirectDictionaryBean implements Serializable {

    private String code;
    private String name;
    private List<DirectDictionaryBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<DirectDictionaryBean> getChildren() {
        return children;
    }
}
