/*
 * A list-row model for a booking agent. It extends Professional and returns the ProfessionalEnum
 * given at construction, and that enum's getType value becomes the item type a multi-item adapter
 * reads.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class BookingAgent extends Professional implements Serializable,MultiItemEntity{
    private int itemType;
    private ProfessionalEnum professionalEnum;
    private String typeBookingAgent;//0：个人、1：机构

    /**
     * Leaves professionalEnum null and itemType 0; only the enum constructor sets both.
     */
    public BookingAgent(){}

    public BookingAgent(ProfessionalEnum professionalEnum){
        this.professionalEnum = professionalEnum;

        this.itemType = professionalEnum.getType();
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTypeBookingAgent() {
        return typeBookingAgent;
    }

    public void setTypeBookingAgent(String typeBookingAgent) {
        this.typeBookingAgent = typeBookingAgent;
    }

    @Override
    public ProfessionalEnum getProfessionalEnum() {
        return professionalEnum;
    }
}
