/*
 * Sends one analytics event through JOperate. Every call uses the same event key, with one
 * attribute holding the given business type, and uses the application instance from LaunchApp.
 */
package com.android.styy.jpush;

import cn.jiguang.joperate.api.JOperateInterface;

import com.android.styy.LaunchApp;

import org.json.JSONObject;

/**
 * @describe：打点
 *
 */

public class JOperateManager {
    private static final String EVENT_KEY = "wl_app_report_event";
    private static final String EVENT_ATTR_KEY = "report_key_type" ;

    public static void onEvent(String businessType){
        JSONObject value = new JSONObject();
        try {
            value.put(EVENT_ATTR_KEY, businessType);
        } catch (Exception ignored) {
        }
        // The event is still sent if put failed, with an empty attribute object.
        JOperateInterface.getInstance(LaunchApp.myApplication).onEvent(EVENT_KEY, value);
    }
}
