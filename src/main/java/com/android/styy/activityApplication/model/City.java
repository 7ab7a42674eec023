/*
 * A city, the second level of the region picker: the picker shows its name, and getArea gives it
 * the counties under this city, which stay null if the parsed data had none.
 */
package com.android.styy.activityApplication.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 城市，含下属区县（地区选择器第二级）
 */
public class City implements Serializable, IPickerViewData {

    private String name;
    private String code;
    private List<Area> area;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<Area> getArea() {
        return area;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
