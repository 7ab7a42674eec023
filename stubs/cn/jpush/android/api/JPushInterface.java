/* Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface): there is no push service here,
 * so the device never registers (getRegistrationID gives "") and reports are dropped. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** "" until the push service has registered this device, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
