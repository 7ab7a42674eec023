/*
 * Jobs 83 and 20: the settings screen and its about mode: agreement and privacy pages, the push
 * registration row, clearing the cache, logging out (the server revokes the token) and the local
 * account cancellation (enterprise, approver, personal) that then keeps that account out of the password login.
 */
package com.android.styy.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.styy.LaunchApp;
import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.web.H5BaseActivity;
import com.blankj.utilcode.util.SPUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Tests reuse the preset accounts: an enterprise with identity 1, an approver with 2, a personal
 * user with 3 and one more account with 4. Cancelling them is local to the app, so the server's
 * records stay usable.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Login state from an earlier test would change which rows are shown and what cancelling or
     * logging out does.
     */
    @Before
    public void noSession() {
        Ui.clearSession();
    }

    /**
     * isAbout switches the same screen between its about mode and the full settings mode.
     */
    private static SettingsActivity open(boolean about) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        i.putExtra("isAbout", about);
        return Robolectric.buildActivity(SettingsActivity.class, i).setup().get();
    }

    @Test
    public void aboutShowsVersionAndPushIdWithoutAccountRows() {
        SettingsActivity a = open(true);
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // About mode hides the account rows; the version appears only in a toast when the about
        // row is tapped.
        assertEquals(View.GONE, a.findViewById(R.id.logout_ll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cache_clear_rl).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.about_rl).getVisibility());
        Ui.click(a, R.id.about_rl);
        assertEquals("版本号 1.9.12", Ui.toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.registration_id_rl).getVisibility());
    }

    @Test
    public void settingsShowThePushIdOfThisInstallAndCopiesIt() {
        LaunchApp app = (LaunchApp) RuntimeEnvironment.getApplication();
        // Starting the push SDK on the application gives this install a registration id before the
        // screen reads it.
        app.initSDK();
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());
        SettingsActivity a = open(false);
        assertEquals(id, ((TextView) a.findViewById(R.id.registration_id_tv)).getText().toString());
        Ui.click(a, R.id.registration_id_rl);
        // Tapping the row copies the id, and the screen confirms with a toast.
        assertEquals("复制成功", Ui.toast());
    }

    @Test
    public void agreementAndPrivacyRowsOpenTheWebPages() {
        SettingsActivity a = open(false);
        Ui.click(a, R.id.agreement_tv);
        // Each document row starts the web page screen, passing a title and a URL as extras.
        Intent page = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(a.getString(R.string.settings_agreement), page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/protocol/agreement.html"));
        // Building the web screen from the same intent checks that it shows the title and loads
        // exactly that URL.
        H5BaseActivity h5 = Robolectric.buildActivity(H5BaseActivity.class, page).setup().get();
        assertEquals(a.getString(R.string.settings_agreement), ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page.getStringExtra("url"), ((com.tencent.smtt.sdk.WebView) h5.findViewById(R.id.myWebView)).getUrl());

        Ui.click(a, R.id.secret_tv);
        assertTrue(Ui.nextStarted().getStringExtra("url").endsWith("/protocol/privacyAgreement.html"));
        Ui.click(a, R.id.collected_info_tv);
        assertEquals(a.getString(R.string.settings_collected_info_list), Ui.nextStarted().getStringExtra("title"));
        Ui.click(a, R.id.third_party_share_tv);
        assertEquals(a.getString(R.string.settings_third_party_share_list), Ui.nextStarted().getStringExtra("title"));
    }

    @Test
    public void logoutRevokesTheTokenAndOpensLogin() {
        Ui.loggedInAs("13800000000", "Aa123456");
        String token = SPUtils.getInstance("user_token").getString("access_token");
        // A status of 200 shows the token is valid before logout, so the later 401 can only come
        // from the server revoking it.
        assertEquals(200, Ui.status(server, "enterprise/sys/user/getEnterpriseInfoCommon", token));

        SettingsActivity a = open(false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.logout_ll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.reset_pwd_ll).getVisibility());
        Ui.click(a, R.id.logout_tv);
        // Logging out first asks for confirmation in a dialog, and tv_ok confirms it.
        Ui.click(Ui.dialog().findViewById(R.id.tv_ok));
        Ui.until(a::isFinishing);
        assertFalse(Ui.loggedIn());
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // The old token is refused with 401 after logout, so the server revoked it and the app did
        // more than delete it locally.
        assertEquals(401, Ui.status(server, "enterprise/sys/user/getEnterpriseInfoCommon", token));
    }

    @Test
    public void cancelledAccountCannotLogInWithItsPasswordAgain() {
        Ui.loggedInAs("13800000000", "Aa123456");
        SettingsActivity a = open(false);
        Ui.click(a, R.id.account_cancellation_tv);
        Ui.click(Ui.dialog().findViewById(R.id.tv_ok));
        // Cancelling ends the screen at once, with no waiting, and clears the stored token.
        assertTrue(a.isFinishing());
        assertFalse(Ui.loggedIn());
        assertTrue(SPUtils.getInstance("user_token").getString("access_token").isEmpty());

        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13800000000", "Aa123456", 1);
        // The refusal is read at once, so the app stops the cancelled number before any server
        // reply.
        assertEquals(c.get().getString(R.string.account_cancellation_toast), Ui.toast());
        assertFalse(c.get().isFinishing());
        assertFalse(Ui.loggedIn());

        // another account, after one wrong password, still logs in
        Ui.passwordLogin("13600000000", "Wrong123", 4);
        // Wait until the cancellation toast is replaced, which shows the refusal for this account
        // came from its own wrong password.
        Ui.until(() -> !c.get().getString(R.string.account_cancellation_toast).equals(Ui.toast()));
        ActivityController<NewLoginActivity> other = Ui.passwordLogin("13600000000", "Aa123456", 4);
        Ui.until(() -> other.get().isFinishing());
        assertTrue(Ui.loggedIn());
    }

    /** An approver and a personal user each cancel: that number is kept out, the enterprise still logs in. */
    @Test
    public void cancelledApproverAndPersonalAccountsAreKeptOut() {
        // Each pair holds a number and its identity code, passed to the login as an int.
        for (String[] account : new String[][]{{"13900000000", "2"}, {"13700000000", "3"}}) {
            int identity = Integer.parseInt(account[1]);
            ActivityController<NewLoginActivity> in = Ui.passwordLogin(account[0], "Aa123456", identity);
            // The login is asynchronous, so the test waits for the screen to close with a session
            // before cancelling.
            Ui.until(() -> in.get().isFinishing() && Ui.loggedIn());
            SettingsActivity a = open(false);
            Ui.click(a, R.id.account_cancellation_tv);
            Ui.click(Ui.dialog().findViewById(R.id.tv_ok));

            ActivityController<NewLoginActivity> again = Ui.passwordLogin(account[0], "Aa123456", identity);
            // A second login with the cancelled number is refused with the same toast and leaves
            // no session.
            assertEquals(again.get().getString(R.string.account_cancellation_toast), Ui.toast());
            assertFalse(Ui.loggedIn());
            // The enterprise still logs in after this, so the block covers only the cancelled
            // number.
            ActivityController<NewLoginActivity> other = Ui.passwordLogin("13800000000", "Aa123456", 1);
            Ui.until(() -> other.get().isFinishing());
            assertTrue(Ui.loggedIn());
        }
    }

    @Test
    public void clearingTheCacheForgetsTheLastLoginTime() {
        Ui.loggedInAs("13800000000", "Aa123456");
        // A successful login stores the time of the last login, so the key is not empty before the
        // cache is cleared.
        assertFalse(SPUtils.getInstance("user_info_spu").getString("pre_login_time").isEmpty());
        SettingsActivity a = open(false);
        String shown = ((TextView) a.findViewById(R.id.pre_login_time_tv)).getText().toString();
        assertNotNull(shown);
        Ui.click(a, R.id.cache_clear_rl);
        // Once the dialog is confirmed, clearing the cache removes the stored last-login time.
        Ui.click(Ui.dialog().findViewById(R.id.tv_ok));
        assertTrue(SPUtils.getInstance("user_info_spu").getString("pre_login_time").isEmpty());
    }
}
