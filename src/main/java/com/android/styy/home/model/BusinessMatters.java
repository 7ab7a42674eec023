/*
 * Serializable snapshot of a BuMenum constant: the constructor copies its name and drawable into
 * public fields, so later BuMenum setter calls leave existing instances unchanged.
 */
package com.android.styy.home.model;

import java.io.Serializable;

public class BusinessMatters implements Serializable {


    public BuMenum buMenum;

    public String name;
    public int drawable;

    public BusinessMatters(BuMenum buMenum) {
        this.buMenum = buMenum;
        this.name = buMenum.getName();
        this.drawable = buMenum.getDrawable();
    }

    public BuMenum getBuMenum() {
        return buMenum;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
