/* Stand-in for the JPush client SDK (cn.jpush.android.service.JPushMessageService): the service whose
 * callbacks the push SDK calls when a notification is opened or the device registers. Nothing calls them
 * here except tests. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
