package com.android.styy.input.model;

import java.io.Serializable;

/**
 * One checkable option of a multi-select row: its code, its label and whether it is ticked.
 */
public class MultiSelectBean implements Serializable {
    private String id;
    private String title;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
