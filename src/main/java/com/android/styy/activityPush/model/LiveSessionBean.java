/*
 * Data holder for one live or replay session: eight String fields with getters and setters and no
 * logic. LiveSessionListAdapter uses liveType, status and videoUrl to choose its badges and
 * buttons.
 */
package com.android.styy.activityPush.model;

public class LiveSessionBean {


    /**
     * liveId : 直播Id
     * showActivityId : 活动ID
     * beginDate : 直播开始日期
     * endDate : 直播结束日期
     * status : 直播状态
     * videoUrl : 直播回放视频HSL地址
     * liveCount : 第几场
     * liveType : 直播类型
     */

    private String liveId;
    private String showActivityId;
    private String beginDate;
    private String endDate;
    /**
     * Compared as strings. "0" and "1" select their own badges, "2" has its own badge only for
     * replays, and any other value, including null, falls to the last branch.
     */
    private String status;
    /**
     * When this is null or empty, the replay button is hidden for ended or under-review sessions.
     */
    private String videoUrl;
    private String liveCount;
    /**
     * Only "1" is treated as live, and every other value, null included, is shown as a replay.
     */
    private String liveType;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
