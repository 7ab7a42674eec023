/*
 * Serializable value object describing one splash advert: the picture, its display time, whether
 * it shows a detail entry, and where that entry links. It is passed between activities as an
 * Intent extra, which is why it implements Serializable. All fields are set together by the
 * constructor and can be changed later through setters.
 */
package com.android.styy.launch.model;

import java.io.Serializable;

public class StartAdvert implements Serializable {

    /**
     * interactiveType : 交互方式，为1或3时显示详情入口
     * linkType : 链接类型：1，APP（androidLink）；2，H5（h5Link）
     * h5Link : H5链接
     * androidLink : 路由地址
     * showSecond : 展示时长
     * adPicture : 广告图片
     * adName : 广告名称
     */

    private int interactiveType;
    /**
     * Chooses which link is used: 1 means androidLink (an activity class name) and 2 means h5Link;
     * any other value opens nothing.
     */
    private int linkType;
    /**
     * Web address opened only when linkType is 2.
     */
    private String h5Link;
    /**
     * Fully qualified activity class name, used only when linkType is 1.
     */
    private String androidLink;
    /**
     * Countdown start in seconds; the advert screen counts down from it and closes when the count
     * reaches 0.
     */
    private int showSecond;
    private String adPicture;
    private String adName;

    /**
     * Arguments map one-to-one onto fields in declaration order; there is no validation, so null
     * links or pictures are stored as given.
     */
    public StartAdvert(int interactiveType, int linkType, String h5Link, String androidLink, int showSecond, String adPicture, String adName) {
        this.interactiveType = interactiveType;
        this.linkType = linkType;
        this.h5Link = h5Link;
        this.androidLink = androidLink;
        this.showSecond = showSecond;
        this.adPicture = adPicture;
        this.adName = adName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getInteractiveType() {
        return interactiveType;
    }

    public void setInteractiveType(int interactiveType) {
        this.interactiveType = interactiveType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getH5Link() {
        return h5Link;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public int getShowSecond() {
        return showSecond;
    }

    public void setShowSecond(int showSecond) {
        this.showSecond = showSecond;
    }

    public String getAdPicture() {
        return adPicture;
    }

    public void setAdPicture(String adPicture) {
        this.adPicture = adPicture;
    }
}
