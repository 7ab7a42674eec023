/*
 * Job 5: the update check against the stand-in server's releases: nothing newer (a user-started
 * check says so), a newer optional release (dialog with the notes, ignore remembers it, the link
 * opens), and a forced release (no ignore button, the dialog cannot be dismissed).
 */
package com.android.styy.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.settings.view.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Each test publishes release 113 through the server's _admin/appVersion call, or leaves it
 * absent, then drives AppUpdateAgent from a SettingsActivity host and reads the dialog it shows
 * through ShadowDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateAgentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Withdraws release 113 after every test, so a release published by one test never makes
     * another test's "nothing newer" check find an update.
     */
    @After
    public void withdraw() {
        Ui.call(server, "_admin/appVersion", "versionCode", "113", "remove", "1");
    }

    /**
     * flag "0" publishes an optional release and "1" a forced one, as the tests below use it. The
     * Java text "\\n" sends a literal backslash-n, which the dialog is expected to show as a real
     * line break. Both links point at the server's files/apk.
     */
    private static void publish(String flag) {
        Ui.call(server, "_admin/appVersion", "versionCode", "113", "versionName", "1.9.13",
                "upDescription", "修复已知问题\\n优化体验", "flag", flag, "downloadType", "0",
                "apkLineUrl", server.baseUrl() + "files/apk", "apkDownloadUrl", server.baseUrl() + "files/apk");
    }

    /**
     * Waits until the latest dialog is showing and contains app_update_content, so a dialog
     * without that view is not taken for the update dialog.
     */
    private static Dialog updateDialog() {
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.app_update_content) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the version code the agent stores under "app_update" when ignore is pressed; 0 is the
     * default when none is stored.
     */
    private static int ignored(Context c) {
        return c.getSharedPreferences("app_update", Context.MODE_PRIVATE).getInt("IgnoreVersionCode", 0);
    }

    @Test
    public void userStartedCheckSaysWhenNothingIsNewer() {
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // forceUpdate is the user-started check; with no release published it only shows a toast.
        AppUpdateAgent.forceUpdate(host);
        Ui.untilToast("当前已是最新版本");
    }

    @Test
    public void optionalReleaseCanBeIgnoredOrOpened() {
        publish("0");
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppUpdateAgent.update(host);
        Dialog d = updateDialog();
        String text = ((TextView) d.findViewById(R.id.app_update_content)).getText().toString();
        assertTrue(text, text.startsWith("发现新版本 1.9.13"));
        assertTrue(text, text.contains("修复已知问题\n优化体验"));
        Ui.click(d.findViewById(R.id.app_update_id_ignore));
        assertFalse(d.isShowing());
        // 113 is the versionCode published above.
        assertEquals(113, ignored(host));

        // A user-started check clears the ignored code at once, so the ignored release is offered
        // again.
        AppUpdateAgent.forceUpdate(host);
        assertEquals(0, ignored(host));
        Dialog again = updateDialog();
        Ui.click(again.findViewById(R.id.app_update_id_ok));
        Intent open = Ui.nextStarted();
        // The ok button opens the published link (apkLineUrl and apkDownloadUrl are the same here)
        // in a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "files/apk", open.getData().toString());
    }

    @Test
    public void forcedReleaseHasNoWayOut() {
        publish("1");
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppUpdateAgent.update(host);
        Dialog d = updateDialog();
        assertEquals(View.GONE, d.findViewById(R.id.app_update_id_ignore).getVisibility());
        // Back is sent to the dialog itself, and idle() lets any dismissal run before the dialog
        // is checked; a forced dialog stays up and a toast explains why.
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.idle();
        assertTrue(d.isShowing());
        assertEquals("该版本需强制升级，请点击立刻升级", Ui.toast());
    }
}
