/*
 * A list-row model that extends Professional. Its item type and ProfessionalEnum are final and
 * both fixed by its single constructor, which has no no-argument form.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class IndividualActor extends Professional implements Serializable,MultiItemEntity{
    private final int itemType;
    private final ProfessionalEnum professionalEnum;

    /**
     * A null enum throws NullPointerException at getType before itemType is assigned.
     */
    public IndividualActor(ProfessionalEnum professionalEnum){
        this.professionalEnum = professionalEnum;
        this.itemType = professionalEnum.getType();
    }
    @Override
    public ProfessionalEnum getProfessionalEnum() {
        return professionalEnum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
