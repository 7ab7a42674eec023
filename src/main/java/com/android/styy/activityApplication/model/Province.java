/*
 * A province, the first level of the region picker: the picker shows its name, and getCity gives
 * it the cities under this province, which stay null if the parsed data had none.
 */
package com.android.styy.activityApplication.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 省级行政区，含下属城市（地区选择器第一级）
 */
public class Province implements Serializable, IPickerViewData {

    private String name;
    private String code;
    private List<City> city;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<City> getCity() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
