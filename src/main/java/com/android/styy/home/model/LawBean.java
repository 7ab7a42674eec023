/*
 * One entry of the announcement and the laws lists (getAnnouncesList / getLawsList, also the home
 * and search payloads). Announcements fill the announce* fields, laws the laws* fields.
 */
package com.android.styy.home.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class LawBean implements Serializable {
    private String id;
    private String announceTitle;
    private String announce_title;
    private String announceArticle;
    private String businessType;
    private String modified_date;

    private String lawsName;
    private String lawsContent;
    private String lawsType;
    private String modifiedDate;

    public String getId() {
        return id;
    }

    public String getAnnounceTitle() {
        return announceTitle;
    }

    public String getAnnounce_title() {
        return announce_title;
    }

    public String getAnnounceArticle() {
        return announceArticle;
    }

    /**
     * The announcement body; the same text as getAnnounceArticle.
     */
    public String getContent() {
        return announceArticle;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Turns an ISO-style 'T' separator into a space, like Announcement; null or empty gives "".
     */
    public String getModified_date() {
        return StringUtils.isEmpty(modified_date) ? "" : modified_date.replace('T', ' ');
    }

    public String getLawsName() {
        return lawsName;
    }

    public String getLawsContent() {
        return lawsContent;
    }

    public String getLawsType() {
        return lawsType;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
