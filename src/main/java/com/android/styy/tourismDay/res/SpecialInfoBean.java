/*
 * Carries page-level display settings as plain strings, together with the SpecialCategoryBean
 * groups held in activityInfos. The strings cover background and live images, title-bar and bottom
 * colours, button values, share text and a tab selection colour. Every field is set and read
 * without parsing, so a bad URL or colour value only fails where a caller uses it. The class
 * implements Serializable and so do its list elements, so the whole object graph can be written
 * with Java serialization as long as the list object that was set is serializable.
 */
package com.android.styy.tourismDay.res;

import java.io.Serializable;
import java.util.List;

public class SpecialInfoBean implements Serializable {

    private String backgroundUrl;
    private String leftUpperButton;
    private String rightUpperButton;
    /**
     * Colour values here and in bottomBackgroundCorlor and tabSelectColor are opaque strings with
     * no format enforced, so a caller converting them must handle null or malformed input.
     */
    private String titleBarCollor;
    private String bottomWord;
    private String bottomBackgroundCorlor;
    private String shareName;
    private String shareDescription;
    private String shareUrl;
    private String liveBackgroudUrl;
    private String liveTitle;
    private String liveUrl;
    private String tabSelectColor;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getLeftUpperButton() {
        return leftUpperButton;
    }

    public void setLeftUpperButton(String leftUpperButton) {
        this.leftUpperButton = leftUpperButton;
    }

    public String getRightUpperButton() {
        return rightUpperButton;
    }

    public void setRightUpperButton(String rightUpperButton) {
        this.rightUpperButton = rightUpperButton;
    }

    public String getTitleBarCollor() {
        return titleBarCollor;
    }

    public void setTitleBarCollor(String titleBarCollor) {
        this.titleBarCollor = titleBarCollor;
    }

    public String getBottomWord() {
        return bottomWord;
    }

    public void setBottomWord(String bottomWord) {
        this.bottomWord = bottomWord;
    }

    public String getBottomBackgroundCorlor() {
        return bottomBackgroundCorlor;
    }

    public void setBottomBackgroundCorlor(String bottomBackgroundCorlor) {
        this.bottomBackgroundCorlor = bottomBackgroundCorlor;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveBackgroudUrl() {
        return liveBackgroudUrl;
    }

    public void setLiveBackgroudUrl(String liveBackgroudUrl) {
        this.liveBackgroudUrl = liveBackgroudUrl;
    }

    /**
     * Returns the stored reference itself, so callers that add or remove groups through it change
     * this bean; it is null until setActivityInfos is called.
     */
    public List<SpecialCategoryBean> getActivityInfos() {
        return activityInfos;
    }

    public void setActivityInfos(List<SpecialCategoryBean> activityInfos) {
        this.activityInfos = activityInfos;
    }

    public String getTabSelectColor() {
        return tabSelectColor;
    }

    public void setTabSelectColor(String tabSelectColor) {
        this.tabSelectColor = tabSelectColor;
    }

    /**
     * Declared after its accessors; Java field order has no effect on them, and this field starts
     * null like every other field in this class.
     */
    private List<SpecialCategoryBean> activityInfos;

}
