/*
 * Plain holder for a set of permission fields: three are Strings and the rest are booleans, each
 * with one getter and one setter and no logic. Boolean getters are named "is" plus the field name
 * and String getters "get" plus the field name, with the lowercase p kept, as in ispGuide and
 * getpCase.
 */
package com.android.styy.main.model;

public class ApprovalPermission {
    /**
     * pCase, pPermissionManager and pHotel are Strings, unlike the other fields, and read null
     * until set.
     */
    private String pCase;
    private String pPermissionManager;
    private String pHotel;
    /**
     * The boolean fields start as false, so any flag that is never set reads false.
     */
    private boolean pGuide;
    private boolean pComplaint;
    private boolean pEc;
    private boolean pTj;
    private boolean pGroup;
    private boolean pTravelAgency;
    private boolean pLawEnforcement;
    private boolean pPermissionPttgtj;
    private boolean pSecurityManager;
    private boolean pCreditManager;
    private boolean pOpmonitor;

    /**
     * Returns the stored flag as it is; nothing here combines or checks the fields against one
     * another.
     */
    public boolean ispGuide() {
        return pGuide;
    }
    public void setpGuide(boolean pGuide) {
        this.pGuide = pGuide;
    }
    public boolean ispComplaint() {
        return pComplaint;
    }
    public void setpComplaint(boolean pComplaint) {
        this.pComplaint = pComplaint;
    }
    public boolean ispEc() {
        return pEc;
    }
    public void setpEc(boolean pEc) {
        this.pEc = pEc;
    }
    public boolean ispTj() {
        return pTj;
    }
    public void setpTj(boolean pTj) {
        this.pTj = pTj;
    }
    public boolean ispGroup() {
        return pGroup;
    }
    public void setpGroup(boolean pGroup) {
        this.pGroup = pGroup;
    }
    /**
     * Returns the string exactly as it was set, with no parsing, or null if it was never set.
     */
    public String getpCase() {
        return pCase;
    }
    /**
     * Stores any string, including an empty one or null, without checking it.
     */
    public void setpCase(String pCase) {
        this.pCase = pCase;
    }
    public String getpPermissionManager() {
        return pPermissionManager;
    }
    public void setpPermissionManager(String pPermissionManager) {
        this.pPermissionManager = pPermissionManager;
    }
    public String getpHotel() {
        return pHotel;
    }
    public void setpHotel(String pHotel) {
        this.pHotel = pHotel;
    }
    public boolean ispLawEnforcement() {
        return pLawEnforcement;
    }
    public void setpLawEnforcement(boolean pLawEnforcement) {
        this.pLawEnforcement = pLawEnforcement;
    }
    public boolean ispTravelAgency() {
        return pTravelAgency;
    }
    public void setpTravelAgency(boolean pTravelAgency) {
        this.pTravelAgency = pTravelAgency;
    }
    public boolean ispPermissionPttgtj() {
        return pPermissionPttgtj;
    }
    public void setpPermissionPttgtj(boolean pPermissionPttgtj) {
        this.pPermissionPttgtj = pPermissionPttgtj;
    }
    public boolean ispSecurityManager() {
        return pSecurityManager;
    }
    public void setpSecurityManager(boolean pSecurityManager) {
        this.pSecurityManager = pSecurityManager;
    }
    public boolean ispCreditManager() {
        return pCreditManager;
    }
    public void setpCreditManager(boolean pCreditManager) {
        this.pCreditManager = pCreditManager;
    }
    public boolean ispOpmonitor() {
        return pOpmonitor;
    }
    public void setpOpmonitor(boolean pOpmonitor) {
        this.pOpmonitor = pOpmonitor;
    }
}
