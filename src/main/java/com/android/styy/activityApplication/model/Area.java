/*
 * A county, the third level of the region picker; it has no setters, so name and code only ever
 * hold what parsing put into the fields.
 */
package com.android.styy.activityApplication.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 区县（地区选择器第三级）
 */
public class Area implements Serializable, IPickerViewData {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
