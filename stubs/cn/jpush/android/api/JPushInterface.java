/* Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface): there is no push service here.
 * init registers this install as the service would: it makes a registration id once, keeps it in the
 * app's private preferences and gives the same id from then on; reports are dropped. */
package cn.jpush.android.api;

import android.content.Context;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        android.content.SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getString("registrationId", "").isEmpty()) {
            // Like the service's ids: 3 hex digits, 'a' and 16 more hex digits, unique to this install.
            SecureRandom rnd = new SecureRandom();
            sp.edit().putString("registrationId", String.format("%03xa%016x", rnd.nextInt(0x1000), rnd.nextLong())).apply();
        }
    }

    /** "" until init has registered this install, then its kept id. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registrationId", "");
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
