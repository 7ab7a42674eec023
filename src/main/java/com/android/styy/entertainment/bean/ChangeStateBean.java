/*
 * Four int change flags that EVenuesManager fills with Gson from a nested change DTO. Any key
 * missing from the JSON leaves its flag at 0.
 */
package com.android.styy.entertainment.bean;

import java.io.Serializable;

public class ChangeStateBean implements Serializable {
    private int isChangeLicense;
    private int isChangeBasic;
    /**
     * isChangeLicense and isChangeLicence are separate fields, so each is filled only when the
     * JSON key uses that exact spelling.
     */
    private int isChangeLicence;
    private int isChangeHolder;

    public int getIsChangeLicense() {
        return isChangeLicense;
    }

    public void setIsChangeLicense(int isChangeLicense) {
        this.isChangeLicense = isChangeLicense;
    }

    public int getIsChangeBasic() {
        return isChangeBasic;
    }

    public void setIsChangeBasic(int isChangeBasic) {
        this.isChangeBasic = isChangeBasic;
    }

    public int getIsChangeLicence() {
        return isChangeLicence;
    }

    public void setIsChangeLicence(int isChangeLicence) {
        this.isChangeLicence = isChangeLicence;
    }

    public int getIsChangeHolder() {
        return isChangeHolder;
    }

    public void setIsChangeHolder(int isChangeHolder) {
        this.isChangeHolder = isChangeHolder;
    }
}
