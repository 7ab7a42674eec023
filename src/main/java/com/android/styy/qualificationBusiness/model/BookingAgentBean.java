package com.android.styy.qualificationBusiness.model;

import java.io.Serializable;

/**
 * A booking agent (演出经纪人) offered for selection by listSelectAgent: name, sex as text (男/女)
 * and the agent's qualification certificate number, which also keys the selection.
 */
public class BookingAgentBean implements Serializable {
    private String name;
    private String sex;
    private String qualification;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getQualification() {
        return qualification;
    }

}
