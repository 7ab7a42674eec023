/*
 * Inherits every field and method of ContinueBaseInfo unchanged; the constructor only forwards the
 * ContinueEnum.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;

public class ContinueHandler extends ContinueBaseInfo {
    public ContinueHandler(ContinueEnum continueEnum) {
        super(continueEnum);
    }
}
