/*
 * Models a two-level category tree. A SpecialCategoryBean carries its own id, name and bottom
 * styling strings, plus a list of ChildCategoryBean entries that each have the same styling pair
 * and a logo. Both levels implement Serializable, so the whole tree can go through Java
 * serialization together. The beans only store what their setters are given and check nothing.
 */
package com.android.styy.tourismDay.res;

import java.io.Serializable;
import java.util.List;

public class SpecialCategoryBean implements Serializable {

    private String activityId;
    private String activityName;
    private String bottomName;
    private String bottomColor;
    /**
     * Stores whatever List object is set, without copying it, so changes made through that
     * reference show up here. For Java serialization to succeed, the list object itself must be
     * serializable; its elements already are, since ChildCategoryBean implements Serializable.
     */
    private List<ChildCategoryBean> childActivity;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<ChildCategoryBean> getChildActivity() {
        return childActivity;
    }

    public void setChildActivity(List<ChildCategoryBean> childActivity) {
        this.childActivity = childActivity;
    }

    public String getBottomName() {
        return bottomName;
    }

    public void setBottomName(String bottomName) {
        this.bottomName = bottomName;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    /**
     * Static nested class, so an instance needs no enclosing SpecialCategoryBean and can be passed
     * on alone, as TourismDayData does with its own list of these.
     */
    public static class ChildCategoryBean implements Serializable {
        private String childActivityId;
        private String childActivityLogo;
        private String childActivityName;
        private String bottomName;
        private String bottomColor;

        public String getChildActivityId() {
            return childActivityId;
        }

        public void setChildActivityId(String childActivityId) {
            this.childActivityId = childActivityId;
        }

        public String getChildActivityLogo() {
            return childActivityLogo;
        }

        public void setChildActivityLogo(String childActivityLogo) {
            this.childActivityLogo = childActivityLogo;
        }

        public String getChildActivityName() {
            return childActivityName;
        }

        public void setChildActivityName(String childActivityName) {
            this.childActivityName = childActivityName;
        }

        public String getBottomName() {
            return bottomName;
        }

        public void setBottomName(String bottomName) {
            this.bottomName = bottomName;
        }

        public String getBottomColor() {
            return bottomColor;
        }

        public void setBottomColor(String bottomColor) {
            this.bottomColor = bottomColor;
        }
    }
}
