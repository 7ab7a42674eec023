package com.android.styy.qualificationBusiness.model;

import java.io.Serializable;

/**
 * One choice of the individual performer's actor type (演员类型): the label, its code, and whether
 * it is ticked.
 */
public class ActorType implements Serializable {
    private String title;
    private String id;
    private boolean check;

    public ActorType(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
