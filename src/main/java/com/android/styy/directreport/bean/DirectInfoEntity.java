/*
 * Pairs one form cell definition (a DirectBaseMessageBean.Data) with what was filled in for it: a
 * text value, a DirectImageFileBean, a DirectCompanyBean and a second string, otherValue. Every
 * field starts null and is set only through its setter.
 */
package com.android.styy.directreport.bean;

public class DirectInfoEntity {

    private DirectBaseMessageBean.Data formBean; //数据

    private String value; //填写的值

    private DirectImageFileBean imageFile;

    private DirectCompanyBean directCompanyBean;

    /**
     * Kept apart from value; setting one never changes the other.
     */
    private String otherValue;

    public DirectBaseMessageBean.Data getFormBean() {
        return formBean;
    }

    public void setFormBean(DirectBaseMessageBean.Data formBean) {
        this.formBean = formBean;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public DirectImageFileBean getImageFile() {
        return imageFile;
    }

    public void setImageFile(DirectImageFileBean imageFile) {
        this.imageFile = imageFile;
    }

    public DirectCompanyBean getDirectCompanyBean() {
        return directCompanyBean;
    }

    public void setDirectCompanyBean(DirectCompanyBean directCompanyBean) {
        this.directCompanyBean = directCompanyBean;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }
}
