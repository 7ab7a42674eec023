/*
 * One row of the home-screen notice list (NoticeAdapter): its type, title and creation time.
 */
package com.android.styy.home.model;

import java.io.Serializable;

public class BottomBean implements Serializable {
    private int type;
    private String title;
    private String createTime;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
