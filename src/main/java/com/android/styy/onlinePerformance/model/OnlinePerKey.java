/*
 * String keys that tag input rows, matched against InputBaseInfo.getKey in
 * OnlinePerBaseInfoPresenter, plus the business id sent with every base info save.
 */
package com.android.styy.onlinePerformance.model;

public class OnlinePerKey {
    public static final String KEY_AREA = "key_area";
    public static final String KEY_INPUT_NAME = "key_name";
    public static final String KEY_INPUT_EMAIL = "key_email";
    public static final String KEY_PERSON_INFO = "key_info";
    public static final String KEY_PERSON_HEAD = "key_head";
    public static final String KEY_BACKGROUND_CHECK = "key_background_check";
    public static final String KEY_RADIO_UNREAL = "key_radio_unreal";
    public static final String KEY_TEAM_NAME = "key_team_name";
    /**
     * saveNetLive sets this on each SaveOnlinePerBaseData before sending it.
     */
    public static final String BUSINESS_ID = "052011";
}
