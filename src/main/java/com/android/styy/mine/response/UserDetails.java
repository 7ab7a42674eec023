/*
 * Profile of the signed-in user as the "mine" tab reads it: names, area codes, role and the
 * counters shown in its header. The same type carries the reply of the count request.
 */
package com.android.styy.mine.response;

import java.io.Serializable;

public class UserDetails implements Serializable {

    private String userName;//账号
    private String nike_name;//昵称
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String county;
    private String countyName;
    private String roleId;
    private String userEnterpriseId;
    private String tag;
    private String liveType;
    private String grouplevel;
    private String businessNum;//办件数
    private String collectionNum;//收藏数
    private String commonNum;//资质数

    public String getUserName() {
        return userName;
    }

    public String getNike_name() {
        return nike_name;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public String getTag() {
        return tag;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getGrouplevel() {
        return grouplevel;
    }

    public String getBusinessNum() {
        return businessNum;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getCommonNum() {
        return commonNum;
    }
}
