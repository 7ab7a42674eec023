/*
 * Licence-number item for a picker; it has no setter, and the picker shows the raw number as its
 * text.
 */
package com.android.styy.activityApplication.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 已取得的营业性演出许可证号，可在选择器中显示
 */
public class ApprovalNum implements Serializable, IPickerViewData {

    private String approvalNum;

    public String getApprovalNum() {
        return approvalNum;
    }

    @Override
    public String getPickerViewText() {
        return approvalNum;
    }
}
