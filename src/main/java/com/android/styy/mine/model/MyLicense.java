/*
 * Holds one entry of the user's license list and chooses the color and background resources used
 * to draw it. Two routes choose the look: getColor and getBackground switch on the numeric type
 * copied from a MyLicenseEnum, while getListColor and getListBc switch on the title text held in
 * appType. Each route falls back to color_6434B4 or bg_art_show when nothing matches. The
 * remaining members are plain accessors for the license's ids, holder, source and permission
 * fields, and the class is Serializable so whole objects can be passed between components.
 */
package com.android.styy.mine.model;

import com.android.styy.R;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 我的应用 证照列表
 */
public class MyLicense implements Serializable {

    /**
     * Fallback background that getBackground returns only when type is outside 1–7, so
     * setBackground has no visible effect for types 1–7.
     */
    private int background = R.mipmap.bg_art_show;
    /**
     * Fallback color that getColor returns only when type is outside 1–7, so setColor has no
     * visible effect for types 1–7.
     */
    private int color = R.color.color_6434B4;
    /**
     * Holds 1–8 when built from MyLicenseEnum, and 0 after the no-arg constructor until setType
     * runs; 0 sends getColor and getBackground to their fallback fields.
     */
    private int type;
    private String number;//证件编码
    /**
     * Holds the license title and is exposed as getMainType and setMainType; its text, not type,
     * drives getListColor and getListBc.
     */
    private String appType;//证照类型
    private String compName;//单位名称
    private String businessId;//业务ID

    /**
     * Read and written through getCompSocialCode and setCompSocialCode, whose names differ from
     * this field's name.
     */
    private String compCredentialsCode;//统一社会信用代码

    private String mainId;
    private int applyType;//电子证照来源类型
    private long outTime;
    private int fromType;//来源
    private String QrCodeKey;
    private String cardNum;
    private String authName;//证照名称
    private String cardDistrictCode;//发证机关
    private int fromQrcode;
    private boolean authority;//是否有权限
    private String approvalNum;//批准文号

    public MyLicense() {
    }

    /**
     * Copies type, the title into appType, and number. Example: EN gives type 2, so getColor
     * returns color_A77100 and getBackground returns bg_entertainment; its title 娱乐经营许可证 also
     * matches in getListColor, which gives the same color.
     */
    public MyLicense(MyLicenseEnum licenseEnum) {
        this.type = licenseEnum.getType();
        this.appType = licenseEnum.getTitle();
        this.number = licenseEnum.getNumber();
    }

    /**
     * Type 7 returns the same resource as the field's default. Example: ART_WORK has type 8, so it
     * reaches default and gets the color field, which is color_6434B4 unless setColor changed it.
     */
    public int getColor() {
        switch (getType()) {
            case 1:
                return R.color.color_318516;
            case 2:
                return R.color.color_A77100;
            case 3:
                return R.color.color_4F67CC;
            case 4:
                return R.color.color_008FC1;
            case 5:
                return R.color.color_CC714F;
            case 6:
                return R.color.color_968063;
            case 7:
                return R.color.color_6434B4;
            default:
                return color;
        }
    }

    /**
     * Keyed on the title, not type, so a license with type 0 but a known appType still gets a
     * specific color. The StringUtils.isEmpty check returns early on null or "", which is needed
     * because a switch on a null String throws NullPointerException. The network culture title
     * maps to color_E64F67CC here, not the color_4F67CC that getColor gives type 3.
     */
    public int getListColor() {
        if (StringUtils.isEmpty(getMainType())) {
            return R.color.color_6434B4;
        } else {
            switch (getMainType()) {
                case "营业性演出许可证":
                    return R.color.color_318516;
                case "娱乐经营许可证":
                    return R.color.color_A77100;
                case "网络文化经营许可证":
                    return R.color.color_E64F67CC;
                case "旅行社业务经营许可证":
                    return R.color.color_008FC1;
                case "演出经纪人资格证":
                    return R.color.color_CC714F;
                case "电子导游证":
                    return R.color.color_968063;
                case "导游资格证":
                    return R.color.color_6434B4;
                default:
                    return R.color.color_6434B4;
            }
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Parallels getColor. Type 8 or 0 reaches default and returns the background field.
     */
    public int getBackground() {
        switch (getType()) {
            case 1:
                return R.mipmap.bg_do_business;
            case 2:
                return R.mipmap.bg_entertainment;
            case 3:
                return R.mipmap.bg_network_culture;
            case 4:
                return R.mipmap.bg_travel_agency;
            case 5:
                return R.mipmap.bg_certificate_show;
            case 6:
                return R.mipmap.bg_artwork;
            case 7:
                return R.mipmap.bg_art_show;
            default:
                return background;
        }
    }

    /**
     * Uses the same title keys and null guard as getListColor. The network culture title maps to
     * bg_list_certificate_internet here rather than the bg_network_culture that getBackground
     * gives type 3.
     */
    public int getListBc() {
        if (StringUtils.isEmpty(getMainType())) {
            return R.mipmap.bg_art_show;
        } else {
            switch (getMainType()) {
                case "营业性演出许可证":
                    return R.mipmap.bg_do_business;
                case "娱乐经营许可证":
                    return R.mipmap.bg_entertainment;
                case "网络文化经营许可证":
                    return R.mipmap.bg_list_certificate_internet;
                case "旅行社业务经营许可证":
                    return R.mipmap.bg_travel_agency;
                case "演出经纪人资格证":
                    return R.mipmap.bg_certificate_show;
                case "电子导游证":
                    return R.mipmap.bg_artwork;
                case "导游资格证":
                    return R.mipmap.bg_art_show;
                default:
                    return R.mipmap.bg_art_show;
            }
        }
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prefixes 编号： to the stored value, so string concatenation turns a null number into 编号：null.
     * setNumber stores the raw value without the prefix, so get and set do not round-trip.
     */
    public String getNumber() {
        return "编号：" + number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMainType() {
        return appType;
    }

    public void setMainType(String appType) {
        this.appType = appType;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCompSocialCode() {
        return compCredentialsCode;
    }

    public void setCompSocialCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getQrCodeKey() {
        return QrCodeKey;
    }

    public void setQrCodeKey(String qrCodeKey) {
        QrCodeKey = qrCodeKey;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getCardDistrictCode() {
        return cardDistrictCode;
    }

    public void setCardDistrictCode(String cardDistrictCode) {
        this.cardDistrictCode = cardDistrictCode;
    }

    public int getFromQrcode() {
        return fromQrcode;
    }

    public void setFromQrcode(int fromQrcode) {
        this.fromQrcode = fromQrcode;
    }

    public boolean isAuthority() {
        return authority;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    @Override
    public String toString() {
        // Lists type, source, time, ids, company and apply type. It leaves out number, cardNum,
        // authName, approvalNum, authority and the display resources.
        return "MyLicense{" +
                "type=" + type +
                ", QrCodeKey='" + QrCodeKey + '\'' +
                ", fromType='" + fromType + '\'' +
                ", outTime='" + outTime + '\'' +
                ", mainId='" + mainId + '\'' +
                ", appType='" + appType + '\'' +
                ", compName='" + compName + '\'' +
                ", businessId='" + businessId + '\'' +
                ", compCredentialsCode='" + compCredentialsCode + '\'' +
                ", applyType=" + applyType +
                '}';
    }

}
