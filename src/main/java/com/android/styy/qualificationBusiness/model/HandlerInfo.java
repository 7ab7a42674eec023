/*
 * A list-row model that extends Professional and reports the ProfessionalEnum and item type set by
 * its enum constructor.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HandlerInfo extends Professional implements Serializable,MultiItemEntity {
    private int itemType;
    private ProfessionalEnum professionalEnum;

    /**
     * Leaves professionalEnum null and itemType 0, so getProfessionalEnum returns null for such
     * instances.
     */
    public HandlerInfo(){

    }
    
    public HandlerInfo(ProfessionalEnum professionalEnum){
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
