/*
 * Job 82: opening a push notification. The extras' type picks the news channel of the detail page
 * that opens in the web screen; an unknown type brings the main screen forward; a notification
 * without extras opens nothing. JPushManager reads the same extras from a launch intent.
 */
package com.android.styy.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.android.styy.R;
import com.android.styy.login.Ui;
import com.android.styy.jpush.entry.JPushExtras;
import com.android.styy.web.H5BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/**
 * No server is involved: each case hands a NotificationMessage straight to the service and
 * inspects the activity it started.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomJPushMessageServiceTest {

    /**
     * Only notificationExtras is set. The message is opened with the application context, and
     * Ui.nextStarted returns the last intent started, or null when none was.
     */
    private static Intent open(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = extras;
        new CustomJPushMessageService().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), m);
        return Ui.nextStarted();
    }

    @Test
    public void newsPushOpensTheDetailPageOfItsChannel() {
        Application app = RuntimeEnvironment.getApplication();
        Intent page = open("{\"type\":\"1\",\"id\":\"42\",\"title\":\"文化市场动态\"}");
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        // Type "1" gives channel "2" in the News_Details_Url format together with the id. The page
        // is shareable and uses NEW_TASK, which Android requires when starting an activity from a
        // non-activity context.
        assertEquals(String.format(app.getString(R.string.News_Details_Url), "2", "42"), page.getStringExtra("url"));
        assertEquals("文化市场动态", page.getStringExtra("title"));
        assertTrue(page.getBooleanExtra("isShare", false));
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Type "3" gives channel "3", so the channel is not always the type plus one.
        page = open("{\"type\":\"3\",\"id\":\"7\",\"title\":\"通知公告\"}");
        assertEquals(String.format(app.getString(R.string.News_Details_Url), "3", "7"), page.getStringExtra("url"));
    }

    @Test
    public void otherPushBringsTheMainScreenAndEmptyExtrasOpenNothing() {
        // Type "9" has no channel, so MainActivity is started with CLEAR_TOP; the class is
        // compared by name.
        Intent main = open("{\"type\":\"9\",\"id\":\"1\",\"title\":\"其他\"}");
        assertEquals("com.android.styy.main.MainActivity", main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Empty extras start nothing, so nextStarted returns null.
        assertNull(open(""));
    }

    @Test
    public void launchIntentCarriesTheExtras() {
        Intent launch = new Intent();
        // The extras sit under n_extras inside the JMessageExtra JSON, next to message fields that
        // getExtras ignores. An intent without JMessageExtra yields null.
        launch.putExtra("JMessageExtra", "{\"msg_id\":\"20001\",\"rom_type\":1,"
                + "\"n_extras\":{\"type\":\"2\",\"id\":\"5\",\"title\":\"政策解读\"}}");
        JPushExtras extras = JPushManager.getExtras(RuntimeEnvironment.getApplication(), launch);
        assertEquals("2", extras.getType());
        assertEquals("5", extras.getId());
        assertEquals("政策解读", extras.getTitle());
        assertNull(JPushManager.getExtras(RuntimeEnvironment.getApplication(), new Intent()));
    }
}
