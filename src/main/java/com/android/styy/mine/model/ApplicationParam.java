/*
 * Holds filter values for an application query: state, main type, start and end dates, and a
 * business name. All are kept as strings with getters and setters.
 */
package com.android.styy.mine.model;

public class ApplicationParam {

    private String state;
    private String mainType;
    /**
     * The dates are stored as plain strings, and this class does not parse or check their format.
     */
    private String startApplicationDate;
    private String endApplicationDate;
    private String businessName;

    /**
     * The constructor sets four of the five fields, so businessName stays null until
     * setBusinessName is called.
     */
    public ApplicationParam(String state, String mainType, String startApplicationDate, String endApplicationDate) {
        this.state = state;
        this.mainType = mainType;
        this.startApplicationDate = startApplicationDate;
        this.endApplicationDate = endApplicationDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getStartApplicationDate() {
        return startApplicationDate;
    }

    public void setStartApplicationDate(String startApplicationDate) {
        this.startApplicationDate = startApplicationDate;
    }

    public String getEndApplicationDate() {
        return endApplicationDate;
    }

    public void setEndApplicationDate(String endApplicationDate) {
        this.endApplicationDate = endApplicationDate;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
