/*
 * Job 105: the in-app web screen. A guide opened with its bookmark box can be bookmarked and
 * un-bookmarked by a logged-in enterprise (the stand-in server keeps the bookmark); without a login
 * the box sends the user to log in and stores nothing; an HTML text is shown as text; the page's
 * JS bridge can close the screen; the online-training page gets the user's training id; a link to
 * another host opens in the browser, not in the bridged page.
 */
package com.android.styy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.work.model.WorkGuideSection;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.StubServer;

/**
 * Each test opens H5BaseActivity the way the app does, through jumpTo from a host screen, then
 * builds it from the intent that jumpTo started.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BaseActivityTest {
    /**
     * Shared by all tests; its "guideCollection" records are the bookmarks the app has saved.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Clears any login before every test, so the no-login test starts signed out whatever ran
     * before it.
     */
    @Before
    public void noSession() {
        Ui.clearSession();
    }

    /** The screen the pages are opened from (a guide list, a news item: any screen). */
    private static android.app.Activity host() {
        // SettingsActivity serves only as a context from which jumpTo can start the screen.
        return Robolectric.buildActivity(com.android.styy.settings.view.SettingsActivity.class).setup().get();
    }

    /**
     * The section is built from JSON with only typeId and head, so its id stays empty until the
     * server reports a bookmark; the jumpTo arguments used here make the bookmark box visible, as
     * the first test checks.
     */
    private static H5BaseActivity guidePage(String typeId) {
        WorkGuideSection section = new Gson().fromJson("{\"typeId\":\"" + typeId + "\",\"head\":\"营业性演出许可办事指南\"}",
                WorkGuideSection.class);
        H5BaseActivity.jumpTo(host(), "办事指南", server.baseUrl() + "h5/guide.html", section, true, false);
        return Robolectric.buildActivity(H5BaseActivity.class, Ui.nextStarted()).setup().get();
    }

    /**
     * Wrapping setChecked in setPressed(true) and setPressed(false) makes the change look like a
     * user's tap to a listener that checks isPressed; idle() then lets the resulting request run.
     */
    private static void press(CheckBox box, boolean checked) {
        box.setPressed(true);
        box.setChecked(checked);
        box.setPressed(false);
        Ui.idle();
    }

    /**
     * Compares typeId as text because the stored value may not be a String; null means no bookmark
     * is stored.
     */
    private static Map<String, Object> bookmark(String typeId) {
        for (Map<String, Object> m : server.records("guideCollection")) {
            if (typeId.equals(String.valueOf(m.get("typeId")))) return m;
        }
        return null;
    }

    @Test
    public void loggedInEnterpriseBookmarksAndUnbookmarksAGuide() {
        // The bookmark requests in this test need a logged-in enterprise.
        Ui.loggedInAs("13800000000", "Aa123456");
        H5BaseActivity a = guidePage("GUIDE-105");
        assertEquals("办事指南", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The X5 WebView was told to load the guide URL passed to jumpTo.
        assertEquals(server.baseUrl() + "h5/guide.html", ((WebView) a.findViewById(R.id.myWebView)).getUrl());
        CheckBox box = a.findViewById(R.id.ckb_collect);
        assertEquals(View.VISIBLE, box.getVisibility());
        // Idling first lets the initial bookmark check finish, so the unchecked state read next is
        // the server's answer.
        Ui.idle();
        assertFalse(box.isChecked());

        press(box, true);
        Ui.untilToast("收藏成功");
        assertTrue(bookmark("GUIDE-105") != null);
        // the screen learns the bookmark's id from the follow-up check before it can remove it
        Ui.until(() -> !android.text.TextUtils.isEmpty(((WorkGuideSection) Ui.field(a, "workGuideSection")).getId()));
        assertTrue(box.isChecked());

        press(box, false);
        Ui.untilToast("取消收藏成功");
        // Removal deletes the server record, so the lookup finds nothing again.
        assertEquals(null, bookmark("GUIDE-105"));
        assertFalse(box.isChecked());
    }

    @Test
    public void bookmarkWithoutLoginAsksToLogIn() {
        // No login here, since noSession() ran before this test.
        H5BaseActivity a = guidePage("GUIDE-106");
        CheckBox box = a.findViewById(R.id.ckb_collect);
        press(box, true);
        // The box is set back unchecked, the login screen opens and no bookmark is stored.
        assertFalse(box.isChecked());
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertEquals(null, bookmark("GUIDE-106"));
    }

    @Test
    public void htmlTextIsShownAsText() {
        // Passing an HTML string instead of a URL shows it as text in html_tv inside html_scroll
        // with the WebView hidden; the tags are dropped, leaving only their text.
        H5BaseActivity.jumpTo(host(), "通知", "<p>演出场所<b>安全</b>检查通知</p>");
        H5BaseActivity a = Robolectric.buildActivity(H5BaseActivity.class, Ui.nextStarted()).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.html_scroll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.myWebView).getVisibility());
        assertEquals("演出场所安全检查通知", ((TextView) a.findViewById(R.id.html_tv)).getText().toString().trim());
        // The share icon is INVISIBLE for a text page, so it still takes its space.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.share_iv).getVisibility());
    }

    @Test
    public void onlineTrainingOpensWithTheUsersTrainingId() {
        Ui.loggedInAs("13800000000", "Aa123456");
        // The URL is passed with no query; the screen adds the training id, so the loaded URL must
        // be longer than this one.
        H5BaseActivity.jumpTo(host(), "在线培训", server.baseUrl() + "h5/training.html");
        H5BaseActivity a = Robolectric.buildActivity(H5BaseActivity.class, Ui.nextStarted()).setup().get();
        WebView web = a.findViewById(R.id.myWebView);
        Ui.until(() -> web.getUrl() != null);
        assertTrue(web.getUrl(), web.getUrl().startsWith(server.baseUrl() + "h5/training.html"));
        assertTrue(web.getUrl().length() > (server.baseUrl() + "h5/training.html").length());
        // empty_rl hidden means the page is shown rather than the empty state.
        assertEquals(View.GONE, a.findViewById(R.id.empty_rl).getVisibility());
    }

    @Test
    public void pageBackButtonClosesTheScreen() throws Exception {
        // Built by hand with only title and url extras, so no jumpTo is needed to open a page.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), H5BaseActivity.class);
        i.putExtra("title", "帮助");
        i.putExtra("url", server.baseUrl() + "h5/help.html");
        H5BaseActivity a = Robolectric.buildActivity(H5BaseActivity.class, i).setup().get();
        // Reads the private jsBridgeInterface field by reflection and calls its onBackClick, as
        // the page's script would.
        Object bridge = Ui.field(a, "jsBridgeInterface");
        bridge.getClass().getMethod("onBackClick").invoke(bridge);
        Ui.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void linkToAnotherHostOpensInTheBrowser() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), H5BaseActivity.class);
        i.putExtra("url", server.baseUrl() + "h5/news.html");
        H5BaseActivity a = Robolectric.buildActivity(H5BaseActivity.class, i).setup().get();
        // Child 0 of the X5 view is a platform WebView here; its shadow exposes the WebViewClient
        // the screen installed and the last URL loaded.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) a.findViewById(R.id.myWebView)).getChildAt(0);
        // A URL on the server's own host loads in place.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "h5/news-2.html");
        assertEquals(server.baseUrl() + "h5/news-2.html", shadowOf(web).getLastLoadedUrl());
        // A URL on another host leaves the last loaded URL unchanged and instead starts an
        // ACTION_VIEW intent for it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page.html");
        assertEquals(server.baseUrl() + "h5/news-2.html", shadowOf(web).getLastLoadedUrl());
        Intent view = Ui.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://other.example/page.html", view.getDataString());
    }
}
