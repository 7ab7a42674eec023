/*
 * Reads the JPush payload given to a launched activity, taking it from the intent data URI or else
 * from the JMessageExtra string extra. It parses the payload as JSON into JPushMessage, reports
 * the open to JPush, and returns the notification extras.
 */
package com.android.styy.jpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.styy.jpush.entry.JPushExtras;
import com.android.styy.jpush.entry.JPushMessage;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.LogUtils;

public class JPushManager {

    /**
     * 页面跳转时传来的数据
     *
     * @param intent 跳转的Intent
     *               <p>
     * @return 解析出来的 键值对
     */
    public static JPushExtras getExtras(Context context, Intent intent) {
        String uri = null;
        Uri data = intent.getData();
        if (data != null) {
            uri = data.toString();
        }

        // The data URI takes precedence; the extra is read only when the URI is missing or empty.
        if (TextUtils.isEmpty(uri) && intent.getExtras() != null) {
            uri = intent.getExtras().getString("JMessageExtra");
        }
        LogUtils.i("msg content is " + uri);

        // Returns null when neither source yields any text.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        // Parse failures are logged and turned into a null result rather than thrown to the
        // caller.
        try {
            JPushMessage jPushMessage = ToolUtils.getGson().fromJson(uri, JPushMessage.class);
            if(jPushMessage == null){
                return null;
            }
            JPushExtras n_extras = jPushMessage.getN_extras();

            // The open is reported even when n_extras is null, so a caller can get null after a
            // successful report.
            JPushInterface.reportNotificationOpened(context, jPushMessage.getMsg_id(), jPushMessage.getRom_type());
            return n_extras;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return null;
    }

}
