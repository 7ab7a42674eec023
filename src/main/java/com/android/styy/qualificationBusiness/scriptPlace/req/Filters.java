/*
 * Holds four string identifiers as a mutable bean, with one getter and setter per field and no
 * other logic. Nothing here checks or converts a value, and each field stays null until its setter
 * is called.
 */
package com.android.styy.qualificationBusiness.scriptPlace.req;

/*
 * @desc:  二级经营场所信息填报变更
 */
public class Filters {

    /**
     * Kept as free text; this class enforces no set of allowed values.
     */
    private String changeDataType;
    private String mainId;
    private String changeId;
    private String commonMainId;

    public String getChangeDataType() {
        return changeDataType;
    }

    public void setChangeDataType(String changeDataType) {
        this.changeDataType = changeDataType;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getCommonMainId() {
        return commonMainId;
    }

    public void setCommonMainId(String commonMainId) {
        this.commonMainId = commonMainId;
    }
}
