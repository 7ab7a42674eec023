/*
 * Describes the theater-information form fields as shared static TheaterInfoEnum instances. Each
 * holds an int key, an int type, a label, initial content and a required flag, all set by a single
 * constructor. newsInstance returns a separate copy so content can be set for one form without
 * changing the shared instance, which every caller otherwise sees.
 */
package com.android.styy.qualificationBusiness.enumBean;

public class TheaterInfoEnum {
    /**
     * Each constant is built once in the static block and the same object is shared by all
     * callers.
     */
    public static final TheaterInfoEnum TheaterName;
    public static final TheaterInfoEnum AuditoriumNum;
    public static final TheaterInfoEnum StageArea;
    public static final TheaterInfoEnum SiteArea;
    public static final TheaterInfoEnum StageOpeningHigh;
    public static final TheaterInfoEnum StageOpeningWidth;
    public static final TheaterInfoEnum StageDepth;
    public static final TheaterInfoEnum BoomStroke;
    public static final TheaterInfoEnum CertificateNo;
    public static final TheaterInfoEnum Organ;

    /**
     * Keys stored in typeKey. Each constant has a distinct value from 1 to 11.
     */
    public static final int TYPE_TheaterName = 1;
    public static final int TYPE_AuditoriumNum = 2;
    public static final int TYPE_StageArea = 3;
    public static final int TYPE_AreaOfAuxiliaryPlatform = 4;
    public static final int TYPE_SiteArea = 5;
    public static final int TYPE_StageOpeningHigh = 6;
    public static final int TYPE_StageOpeningWidth = 7;
    public static final int TYPE_StageDepth = 8;
    public static final int TYPE_BoomStroke = 9;
    public static final int TYPE_CertificateNo = 10;
    public static final int TYPE_Organ = 11;

    /**
     * type is 1 for every descriptor built in the static block.
     */
    private int type;
    private String title;
    private String content;

    static {
        // The stage dimensions and boom stroke below
        // are optional; the name, seat count, areas and fire certificate fields are required.
        TheaterName = new TheaterInfoEnum(TYPE_TheaterName, 1, "剧场名称: ", "", true);
        AuditoriumNum = new TheaterInfoEnum(TYPE_AuditoriumNum, 1, "观众席位数(个): ", "", true);
        StageArea = new TheaterInfoEnum(TYPE_StageArea, 1, "舞台面积(平方米): ", "", true);
        SiteArea = new TheaterInfoEnum(TYPE_SiteArea, 1, "场所面积(平方米): ", "", true);
        StageOpeningHigh = new TheaterInfoEnum(TYPE_StageOpeningHigh, 1, "舞台台口高(米): ", "",
                false);
        StageOpeningWidth = new TheaterInfoEnum(TYPE_StageOpeningWidth, 1, "舞台台口宽(米): ", "",
                false);
        StageDepth = new TheaterInfoEnum(TYPE_StageDepth, 1, "舞台纵深(米): ", "", false);
        BoomStroke = new TheaterInfoEnum(TYPE_BoomStroke, 1, "吊杆行程(米): ", "", false);
        CertificateNo = new TheaterInfoEnum(TYPE_CertificateNo, 1, "消防合格证明编号: ", "", true);
        Organ = new TheaterInfoEnum(TYPE_Organ, 1, "消防验收机关: ", "",true);
    }

    private int typeKey;
    /**
     * Has no initializer, but the only constructor always assigns it.
     */
    private boolean isMust;

    TheaterInfoEnum(int typeKey, int type, String title, String content, boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.isMust = isMust;
    }

    /**
     * Copies all five constructor fields, so the copy matches the source until its own setters are
     * called. A later change to the copy leaves the static constant untouched.
     */
    public static TheaterInfoEnum newsInstance(TheaterInfoEnum tie) {
        return new TheaterInfoEnum(tie.getTypeKey(), tie
                .getType(), tie
                .getTitle(), tie.getContent(), tie.isMust);
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters change the instance they are called on. Used on a static constant, the change is
     * seen by every caller.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(int typeKey) {
        this.typeKey = typeKey;
    }

    /**
     * false for the stage opening height and width, stage depth and boom stroke descriptors, and
     * true for the rest.
     */
    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }
}
