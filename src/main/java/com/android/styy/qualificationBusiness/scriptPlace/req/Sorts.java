package com.android.styy.qualificationBusiness.scriptPlace.req;

import java.io.Serializable;

/*
 * @desc:  列表排序条件: direction and the field it orders by
 */
public class Sorts implements Serializable {
    private String direction;
    private String property;

    public Sorts(String direction, String property) {
        this.direction = direction;
        this.property = property;
    }
}
