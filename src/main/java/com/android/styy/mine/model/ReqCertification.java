/*
 * Legal person's real-name check before a licence is unlocked: name and ID number as entered,
 * with the main id of the licence.
 */
package com.android.styy.mine.model;

import java.io.Serializable;

public class ReqCertification implements Serializable {

    private String legalName;//法人姓名
    private String legalCredentialsCode;//法人身份证号
    private String mainId;

    public ReqCertification(String legalName, String legalCredentialsCode, String mainId) {
        this.legalName = legalName;
        this.legalCredentialsCode = legalCredentialsCode;
        this.mainId = mainId;
    }
}
