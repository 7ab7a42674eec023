package com.android.styy.input.model;

import java.io.Serializable;

/**
 * 安全管理人员: a safety officer of a filing as entered on the edit-safe-person screen: name and
 * licence (certificate) number.
 */
public class SafePersonBean implements Serializable {
    private String name;
    private String license;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

}
