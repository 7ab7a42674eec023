/*
 * A list-row model whose item type comes from the ChargePersonEnum passed in; both values are
 * final and set once.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ChargePersonEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChargePerson implements Serializable,MultiItemEntity {
    /**
     * INPUT, SELECT and UP_LOAD are 1, 2 and 3 here, while ContinueBaseInfo uses 2 for UP_LOAD and
     * 3 for SELECT, so the two sets of constants are not interchangeable.
     */
    public static final int INPUT = 1;
    public static final int SELECT = 2;
    public static final int UP_LOAD = 3;

    private final ChargePersonEnum personEnum;
    private final int itemType;
    public ChargePerson(ChargePersonEnum personEnum){
        this.personEnum = personEnum;
        this.itemType = personEnum.getType();
    }

    public ChargePersonEnum getPersonEnum() {
        return personEnum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
