/*
 * Adds nothing to ContinueBaseInfo; it only forwards the ContinueEnum, which fixes the item type.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;

public class CancellationBaseInfo extends ContinueBaseInfo {
    public CancellationBaseInfo(ContinueEnum continueEnum) {
        super(continueEnum);
    }
}
