/*
 * Holds the server's update reply as strings and derives the values the agent needs: whether the
 * update is forced, whether it downloads in the app, and a numeric version code. Each derived
 * value parses its string field and falls back to false or 0 when the text is not an integer.
 */
package com.android.styy.update;

import java.io.Serializable;

public class UpdateResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 版本号
     */
    private String versionCode;
    /**
     * 版本名称
     */
    private String versionName;
    /**
     * 版本更新内容
     */
    private String upDescription;
    /**
     * 是否强制更新
     */
    private String flag;
    /**
     * 类型
     */
    private String type;
    /**
     * 下载类型
     */
    private String downloadType;

    /**
     * 应用下载路径
     */
    private String apkDownloadUrl;

    /**
     * 线上下载路径
     */
    private String apkLineUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpDescription() {
        return upDescription;
    }

    public void setUpDescription(String upDescription) {
        this.upDescription = upDescription;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public String getApkLineUrl() {
        return apkLineUrl;
    }

    public void setApkLineUrl(String apkLineUrl) {
        this.apkLineUrl = apkLineUrl;
    }

    /**
     * A flag of "1" is forced. "0", "2", non-numeric text or null (which Integer.valueOf rejects
     * with NumberFormatException) all mean optional.
     */
    public boolean isForceUpdate() {
        try {
            return Integer.valueOf(flag) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A downloadType of "1" selects the in-app download. Any other value, including null or
     * non-numeric text, opens apkLineUrl instead.
     */
    public boolean isLocalUpdate() {
        try {
            return Integer.valueOf(downloadType) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * "13" gives 13. Null or non-numeric text gives 0, which never counts as newer than the
     * installed version.
     */
    public int getVersionIntCode() {
        try {
            return Integer.valueOf(versionCode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
