/*
 * Both values are fixed by the constructor and neither has a setter, so each instance is an
 * unchanging filter choice.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;

/**
 * 已报送报表的筛选项（年度或报表类别）：key 为类别编号，title 为显示文字
 */
public class DirectFilterBean implements Serializable {

    private int key;
    private String title;

    public int getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public DirectFilterBean(int key, String title) {
        this.key = key;
        this.title = title;
    }
}
