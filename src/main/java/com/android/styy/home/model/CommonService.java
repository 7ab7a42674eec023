/*
 * Adapts a BuMenum to a SectionEntity: the super call fixes the header flag and header text from
 * isHead() and getName() at construction, while getName and getDrawable read the enum on every
 * call.
 */
package com.android.styy.home.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class CommonService extends SectionEntity<CommonService> implements Serializable {

    private final BuMenum buMenum;

    public CommonService(BuMenum buMenum) {
        super(buMenum.isHead(), buMenum.getName());
        this.buMenum = buMenum;
    }

    public BuMenum getBuMenum() {
        return buMenum;
    }

    public String getName() {
        return buMenum.getName();
    }

    public int getDrawable() {
        return buMenum.getDrawable();
    }
}
