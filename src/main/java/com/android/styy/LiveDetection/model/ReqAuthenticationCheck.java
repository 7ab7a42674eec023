/*
 * Face check of a licence holder: the liveness photo as base64 with the licence it unlocks.
 * travelSys sends it to the travel system check, which also takes the name and the
 * SM2-encrypted ID number.
 */
package com.android.styy.LiveDetection.model;

import java.io.Serializable;

public class ReqAuthenticationCheck implements Serializable {

    private String pictureBase64;
    private String main_id;
    private String testType;
    private int type;//证照类型
    private int fromQrcode;
    private boolean travelSys;
    private String name;
    private String idCodeSm2;

    public void setPictureBase64(String pictureBase64) {
        this.pictureBase64 = pictureBase64;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFromQrcode(int fromQrcode) {
        this.fromQrcode = fromQrcode;
    }

    public boolean isTravelSys() {
        return travelSys;
    }

    public void setTravelSys(boolean travelSys) {
        this.travelSys = travelSys;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCodeSm2(String idCodeSm2) {
        this.idCodeSm2 = idCodeSm2;
    }
}
