/*
 * Describes one row of the legal-person form. It can be built only from a LegalPersonEnum, and it
 * keeps that enum and its getType() code in final fields. getItemType hands that code to a
 * multi-type list adapter. A null enum throws NullPointerException inside the constructor.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.LegalPersonEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * description 法人明细
 */
public class LegalPerson implements Serializable, MultiItemEntity {
    public static final int INPUT = 1; // 输入对应的view
    public static final int SELECT = 2; // 选择对应的view
    public static final int UP_LOAD = 3; // 上传对应的view

    private final LegalPersonEnum personEnum;
    private final int itemType;

    public LegalPerson(LegalPersonEnum personEnum) {
        this.personEnum = personEnum;
        this.itemType = personEnum.getType();
    }

    public LegalPersonEnum getPersonEnum() {
        return personEnum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
