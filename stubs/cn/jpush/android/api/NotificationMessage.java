/* Stand-in for the JPush client SDK (cn.jpush.android.api.NotificationMessage): a push notification; its
 * extras are a JSON string. */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
