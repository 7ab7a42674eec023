/*
 * Serializable data holder for an announcement record, with plain getters and setters. Several
 * fields appear twice under different naming styles and are stored separately. Because it is
 * Serializable, it can be carried in an Intent or Bundle.
 */
package com.android.styy.home.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class Announcement implements Serializable {

    private String announceTitle;
    private String announceArticle;
    /**
     * Separate from announceArticle, and reached only through getContent and setContent.
     */
    private String ANNOUNCE_ARTICLE;
    private String announce_title;
    private String orgname;
    private String isView;
    private String TIME;

    /**
     * Exposed through getBusinessType and setBusinessType.
     */
    private String business_type;
    private String modified_date;

    public String getAnnounceTitle() {
        return announceTitle;
    }

    public void setAnnounceTitle(String announceTitle) {
        this.announceTitle = announceTitle;
    }

    public String getAnnounceArticle() {
        return announceArticle;
    }

    public void setAnnounceArticle(String announceArticle) {
        this.announceArticle = announceArticle;
    }

    public String getContent() {
        return ANNOUNCE_ARTICLE;
    }

    public void setContent(String content) {
        this.ANNOUNCE_ARTICLE = content;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getAnnounce_title() {
        return announce_title;
    }

    public void setAnnounce_title(String announce_title) {
        this.announce_title = announce_title;
    }

    public String getIsView() {
        return isView;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getBusinessType() {
        return business_type;
    }

    public void setBusinessType(String business_type) {
        this.business_type = business_type;
    }

    public String getModified_date() {
        // Null or empty gives "". Otherwise every 'T' becomes a space, so a value shaped like
        // yyyy-MM-ddTHH:mm:ss reads as yyyy-MM-dd HH:mm:ss.
        return StringUtils.isEmpty(modified_date) ? "" : modified_date.replace('T',' ');
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }
}
