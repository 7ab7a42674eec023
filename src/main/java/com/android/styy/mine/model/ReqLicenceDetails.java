/*
 * Wraps a phone number and a system-type value and turns them into a JSON string through getJson.
 * The JSON keys are the literal strings phone and system_type, whatever names the fields or
 * getters have.
 */
package com.android.styy.mine.model;

import com.android.styy.utils.ToolUtils;

import java.util.HashMap;
import java.util.Map;

public class ReqLicenceDetails      {

    private String phone;
    private String system_type;

    public ReqLicenceDetails(String phone, String systemType) {
        this.phone = phone;
        system_type = systemType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSystem_type() {
        return system_type;
    }

    public void setSystem_type(String systemType) {
        system_type = systemType;
    }

    /**
     * Builds a fresh map from the current getter values on every call, so earlier setter changes
     * are reflected. A HashMap has no fixed iteration order, so the order of the two keys is not
     * set by this code.
     */
    public String getJson() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", getPhone());
        params.put("system_type", getSystem_type());
        return ToolUtils.mapToJson(params);
    }
}
