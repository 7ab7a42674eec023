package com.android.styy.input.model;

import java.io.Serializable;

/**
 * One option of a radio-button row: the code written into the row's value and the label shown.
 */
public class RadioBean implements Serializable {
    private String id;
    private String name;

    public RadioBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
