/*
 * The "mine" tab (jobs 62, 74, 80): the signed-in enterprise sees its name and counters from the
 * server and the profile is stored locally; a signed-out user sees placeholders and is sent to
 * login; the settings list opens the operating instructions; an approver's work entry opens the
 * credit-assessment H5 page, where a link to another host opens in the browser.
 */
package com.android.styy.mine.view;

import static com.android.styy.mine.MineTestSupport.APPROVER;
import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.records;
import static com.android.styy.mine.MineTestSupport.rowShowing;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.work.view.WorkInstructionActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void out() {
        // Some tests log in and others rely on being signed out, so each test clears the stored
        // login afterwards.
        logout();
    }

    /**
     * commitNow attaches the fragment synchronously, so its view and fields exist as soon as
     * show() returns.
     */
    private static MineFragment show(FragmentActivity host) {
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void enterpriseSeesNameAndCountersFromServer() {
        login(ENTERPRISE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = show(host);
        // The user name comes from the server, so the test waits until the seed enterprise's name
        // is shown.
        waitFor(() -> "张明".equals(mine.userNameTv.getText().toString()));
        // The expected counter is the number of commonMain records owned by user 10022; for
        // example, two such records must show as "2".
        long qualifications = records("commonMain").stream().filter(r -> "10022".equals(String.valueOf(r.get("userId")))).count();
        assertEquals(String.valueOf(qualifications), mine.businessNumTv.getText().toString());
        assertEquals("我的资质", mine.workTv.getText().toString());
        assertEquals("已实名", mine.userNameSureTv.getText().toString());
        // The profile fetched for the signed-in user is written to user_info_spu, where these keys
        // are read back.
        assertEquals("10049", SPUtils.getInstance("user_info_spu").getString("user_info_enterprise_Id"));
        assertEquals("朝阳区", SPUtils.getInstance("user_info_spu").getString("user_info_county"));
    }

    @Test
    public void signedOutShowsPlaceholdersAndSendsTapsToLogin() {
        // No login here, and the previous test's logout cleared the preferences, so the fragment
        // starts signed out.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = show(host);
        // A condition that is already true makes waitFor idle the main looper once, so pending
        // posted work runs before the asserts.
        waitFor(() -> true);
        assertEquals("用户名称", mine.userNameTv.getText().toString());
        assertEquals("0", mine.businessNumTv.getText().toString());
        // rowShowing lays the view out and climbs from the matching TextView up to the direct
        // child of the RecyclerView, which is the row that takes the click.
        View licence = rowShowing(mine.getView(), "我的证照");
        assertNotNull(licence);
        tap(licence);
        // While signed out, tapping the licence row opens NewLoginActivity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void instructionsOpenFromTheSettingsList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = show(host);
        waitFor(() -> true);
        // The instructions row opens without a login, since this test never signs in.
        tap(rowShowing(mine.getView(), "操作说明"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkInstructionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void approverWorkEntryOpensTheAuditPage() {
        login(APPROVER);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = show(host);
        // The approver's name confirms the server reply for the approver account has been applied.
        waitFor(() -> "李审批".equals(mine.userNameTv.getText().toString()));
        // For an approver, the work entry opens the credit-assessment page with its audit address
        // as loadUrl.
        tap(mine.getView().findViewById(R.id.mine_work_ll));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MapEvaluateH5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://audit.example/manage/auditView", next.getStringExtra("loadUrl"));
    }

    @Test
    public void auditPageOpensAnotherHostInTheBrowser() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapEvaluateH5Activity.class).putExtra("loadUrl", "https://audit.example/manage/auditView");
        MapEvaluateH5Activity page = Robolectric.buildActivity(MapEvaluateH5Activity.class, i).setup().get();
        // The WebView is created inside the myWebView container and sits as its first child.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.myWebView)).getChildAt(0);
        // Calling the client's shouldOverrideUrlLoading directly stands for the user following a
        // link to another host.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page.html");
        // The WebView keeps the audit page as its last loaded URL, so the other host never loads
        // inside it.
        assertEquals("https://audit.example/manage/auditView", shadowOf(web).getLastLoadedUrl());
        // Instead an activity is started with the link as its data, which is how the browser is
        // opened.
        assertEquals("https://other.example/page.html", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
