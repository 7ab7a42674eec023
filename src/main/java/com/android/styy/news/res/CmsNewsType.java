/*
 * Shared constants for CMS content: content type codes 1 to 7, list item view types, and
 * three-digit string identifiers for the application modules a link can target.
 */
package com.android.styy.news.res;

public  class  CmsNewsType {

    public static final int TYPE_NEWS_IMAGE_TEXT = 1;  // 图文

    public static final int TYPE_NEWS_GALLERY = 2;

    public static final int TYPE_NEWS_VIDEO = 3;

    public static final int TYPE_NEWS_VIDEO_SMALL = 4;

    public static final int TYPE_NEWS_EXTERNAL_LINK = 5;

    public static final int TYPE_NEWS_SPECIAL = 6;  // 专题

    public static final int TYPE_NEWS_BANNER = 7;

    /**
     * Item view types mostly follow the content type times ten plus a variant digit: image-text 1
     * gives 11, 12 and 13, special 6 gives 61, 62 and 63, and banner 7 gives 71. ITEM_TYPE_TEXT at
     * 1 is the exception.
     */
    public static final int ITEM_TYPE_TEXT = 1;

    public static final int ITEM_TYPE_GALLERY = 21;

    public static final int ITEM_TYPE_VIDEO = 31; // 视频

    public static final int ITEM_TYPE_EXTERNAL = 51;

    public static final int ITEM_TYPE_SPECIAL = 61;  // 专题

    public static final int ITEM_TYPE_SPECIAL_BIG = 62;

    public static final int ITEM_TYPE_SPECIAL_THREE = 63;

    public static final int ITEM_TYPE_IMAGE_TEXT = 11;  // 图文

    public static final int ITEM_TYPE_IMAGE_TEXT_THREE= 12;  // 三图

    public static final int ITEM_TYPE_IMAGE_TEXT_NO = 13;

    public static final int ITEM_TYPE_BANNER = 71;  // banner 区域

    /**
     * 应用模块标识-地图应用
     */
    public static final String LINK_APP_MODULE_MAP = "001";
    /**
     * 应用模块标识-专题应用
     */
    public static final String LINK_APP_MODULE_SPECIAL = "002";

    /**
     * 应用模块标识-综合点评
     */
    public static final String LINK_APP_MODULE_REVIEW = "003";


    /**
     * 应用模块标识-直接授信应用
     */
    public static final String LINK_APP_MODULE_DIRECT = "004";
    /**
     * 应用模块标识-法规素养培训考试
     */
    public static final String LINK_APP_MODULE_TRAINING = "005";
}
