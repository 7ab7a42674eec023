/*
 * Serializable map point that passes its name and WGS coordinates to TravelData and adds show
 * details and operating-unit fields, all read and written through plain getters and setters.
 * MapPresenter receives lists of these from its service calls, and MapMarkDetailActivity carries
 * one through an Intent extra. Every field must therefore stay serializable. main_id decides
 * whether the detail screen fetches qualification data or shows only the address.
 */
package com.android.styy.map.model;

import java.io.Serializable;

/**
 * <p/>
 * 文件描述：演出场所
 * <p/>
 */
public class PerformanceVenueInfo extends TravelData implements Serializable {
    /**
     * Starts as false and changes only through the constructor or setLocation.
     */
    private boolean isLocation = false;

    private String showBegindate;
    private String showEnddate;
    private String showName;
    private String showRegionType;
    private String showActivityId;
    /**
     * Holds the commercial show type as received; nothing in this class checks or converts it.
     */
    private String showType; // 营业性演出类型

    private String compName;    //经营单位名称
    /**
     * When this is empty or null, MapMarkDetailActivity hides the address and time rows and shows
     * the inherited address instead of requesting details.
     */
    private String main_id;     //经营单位id

    /**
     * The coordinates go to TravelData unchanged, and isLocation is stored as given.
     */
    public PerformanceVenueInfo(String name, double wgsLat, double wgsLng, boolean isLocation) {
        super(name, wgsLat, wgsLng);
        this.isLocation = isLocation;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public String getShowBegindate() {
        return showBegindate;
    }

    public void setShowBegindate(String showBegindate) {
        this.showBegindate = showBegindate;
    }

    public String getShowEnddate() {
        return showEnddate;
    }

    public void setShowEnddate(String showEnddate) {
        this.showEnddate = showEnddate;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowRegionType() {
        return showRegionType;
    }

    public void setShowRegionType(String showRegionType) {
        this.showRegionType = showRegionType;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }
}
