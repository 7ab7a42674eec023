/*
 * Job 30 (live upload): from the list of the day's approved performances the enterprise creates a
 * live session, starts it (the video stand-in cannot publish) and ends it, or creates a replay session and reaches the upload
 * page; the session list shows the sessions. Also the session-count rule of the create screen.
 */
package com.android.styy.activityPush.view;

import static com.android.styy.activityApplication.PerfTestSupport.click;
import static com.android.styy.activityApplication.PerfTestSupport.rowShowing;
import static com.android.styy.activityApplication.PerfTestSupport.shownText;
import static com.android.styy.activityApplication.PerfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.PerfTestSupport;
import com.android.styy.activityPush.adapter.LiveCreateInfoAdapter;
import com.android.styy.activityPush.model.LiveBaseInfoBean;
import com.android.styy.activityPush.presenter.LiveControlPresenter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Each test seeds its own approved performance under a distinct show name through
 * PerfTestSupport.approvedShowActivity. Screens then find rows by that name, so tests sharing the
 * one TestServer do not pick up each other's rows. Outcomes are checked in two places: on screen,
 * and in the server's "live" records.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUploadTest {

    /**
     * Runs once before any test so the shared server exists before the first activity makes a
     * request; the returned instance is not kept here.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Every test starts signed in as the enterprise account, the role that creates, starts and
     * ends live sessions.
     */
    @Before
    public void login() {
        PerfTestSupport.login(PerfTestSupport.ENTERPRISE);
    }

    /**
     * Compares both fields through String.valueOf, so a liveType stored as the Integer 1 (as the
     * last test posts it) still matches "1". It returns the first matching record, or null when
     * the performance has no session of that type.
     */
    private static Map<String, Object> liveOf(String showActivityId, String liveType) {
        for (Map<String, Object> r : TestServer.get().records("live")) {
            if (showActivityId.equals(String.valueOf(r.get("showActivityId"))) && liveType.equals(String.valueOf(r.get("liveType")))) return r;
        }
        return null;
    }

    /**
     * Reads the session status back from the server as a string. This test sees "0" after
     * creation, "1" after start and "2" after end. It returns null when no record has the liveId.
     */
    private static String status(String liveId) {
        for (Map<String, Object> r : TestServer.get().records("live")) {
            if (liveId.equals(String.valueOf(r.get("liveId")))) return String.valueOf(r.get("status"));
        }
        return null;
    }

    /**
     * Opens the push list, waits for the named performance's row and taps its create button. It
     * then builds the create screen from the captured intent itself, so the extras the list put on
     * it reach LiveCreateActivity.
     */
    private LiveCreateActivity openCreate(String showName) {
        Application app = RuntimeEnvironment.getApplication();
        LivePushListActivity list = Robolectric.buildActivity(LivePushListActivity.class,
                new Intent(app, LivePushListActivity.class)).setup().get();
        assertEquals("直播上传", list.tvTitle.getText().toString());
        // The list fills asynchronously, so the row is polled for rather than looked up once.
        waitFor(() -> rowShowing(list, showName) != null);
        click(rowShowing(list, showName).findViewById(R.id.btn_create_live));
        // getNextStartedActivity consumes the intent, so a later check on this list would not see
        // it again.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveCreateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LiveCreateActivity.class, next).setup().get();
    }

    @Test
    public void liveSessionIsCreatedPushedAndEnded() {
        String id = PerfTestSupport.approvedShowActivity("直播演出甲");
        LiveCreateActivity create = openCreate("直播演出甲");
        // The summary rows come from the chosen performance.
        List<LiveBaseInfoBean> rows = ((LiveCreateInfoAdapter) create.mBaseInfoRV.getAdapter()).getData();
        // The first summary row pairs the title label with the performance name passed to
        // approvedShowActivity.
        assertEquals("演出名称：", rows.get(0).getTitle());
        assertEquals("直播演出甲", rows.get(0).getValue());
        // Picking the live type switches the action button from its replay text to the create-live
        // text checked next.
        click(create.typeLive);
        assertEquals("创建直播", create.txtBtn.getText().toString());
        // One session passes the count rule that sessionCountIsRequiredAndPositive shows rejecting
        // an empty or zero value.
        create.mEditSession.setText("1");
        Application app = RuntimeEnvironment.getApplication();
        // Camera and microphone are granted before the tap, so the create path is not left waiting
        // on a runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(create.txtBtn);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);

        // liveType "1" is the live kind here; the replay test looks for "2".
        Map<String, Object> live = liveOf(id, "1");
        assertNotNull(live);
        String liveId = String.valueOf(live.get("liveId"));
        // A newly created session has status "0" until the push screen starts it.
        assertEquals("0", status(liveId));
        Intent push = shadowOf(create).getNextStartedActivity();
        assertEquals(LivePushActivity.class.getName(), push.getComponent().getClassName());
        // The push screen receives the server's liveId as its room id.
        assertEquals(liveId, push.getStringExtra("key_room_id"));

        // The controller is kept so the screen can be paused, stopped and destroyed once the
        // session has ended.
        org.robolectric.android.controller.ActivityController<LivePushActivity> pushController = Robolectric.buildActivity(LivePushActivity.class, push).setup();
        LivePushActivity pushScreen = pushController.get();
        click(pushScreen.viewBtnStart);
        // Starting moves the server record to status "1" even though the media join fails
        // afterwards.
        waitFor(() -> "1".equals(status(liveId)));
        // The ZEGO stand-in has no media server: joining the room fails and the screen says so.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开启直播失败，请稍后重试") != null);

        // Nothing was published, so the confirm-to-end dialog never comes; ending goes through the
        // same presenter call that dialog makes, and the screen closes.
        new LiveControlPresenter(pushScreen).endLive(liveId);
        // Ending through the presenter moves the record to status "2".
        waitFor(() -> "2".equals(status(liveId)));
        // The push screen finishes itself once the end call succeeds, and the success toast is
        // checked only after that.
        waitFor(pushScreen::isFinishing);
        assertEquals("结束成功", ShadowToast.getTextOfLatestToast());
        // The push screen is taken through its full teardown before a second screen is built.
        pushController.pause().stop().destroy();

        // The session list of the performance shows the ended live session.
        LiveSessionListActivity sessions = Robolectric.buildActivity(LiveSessionListActivity.class,
                new Intent(app, LiveSessionListActivity.class).putExtra("key_activity_id", id)).setup().get();
        // The per-performance session list uses the same title as the push list.
        assertEquals("直播上传", sessions.tvTitle.getText().toString());
        // The ended session shows the ended label, and the next check finds a row carrying the
        // live-type label.
        waitFor(() -> rowShowing(sessions, "已结束") != null);
        assertNotNull(rowShowing(sessions, "直播"));
    }

    /**
     * No type is tapped here, so the create screen stays on its replay mode, shown by the
     * upload-replay button text.
     */
    @Test
    public void replaySessionOpensTheUploadPage() {
        String id = PerfTestSupport.approvedShowActivity("回放演出乙");
        LiveCreateActivity create = openCreate("回放演出乙");
        assertEquals("上传回放", create.txtBtn.getText().toString());
        // Two sessions are entered, and the server record must keep that count in liveCount.
        create.mEditSession.setText("2");
        click(create.txtBtn);
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);

        Map<String, Object> live = liveOf(id, "2");
        assertNotNull(live);
        assertEquals("2", String.valueOf(live.get("liveCount")));
        Intent upload = shadowOf(create).getNextStartedActivity();
        assertEquals(LiveVideoUploadH5Activity.class.getName(), upload.getComponent().getClassName());
        // The upload page URL ends with the new session's id and first=1; for liveId 42 it would
        // end "?id=42&first=1".
        assertTrue(upload.getStringExtra("loadUrl").endsWith("?id=" + live.get("liveId") + "&first=1"));
        // The create screen closes itself after handing over to the upload page.
        assertTrue(create.isFinishing());
    }

    /** Job 30: a row of the push list shows the venue and session rows beside its create button. */
    @Test
    public void pushListRowShowsVenueAndSessions() {
        // Only the row's layout is checked here, so the returned id is not kept.
        PerfTestSupport.approvedShowActivity("场地场次戊");
        Application app = RuntimeEnvironment.getApplication();
        LivePushListActivity list = Robolectric.buildActivity(LivePushListActivity.class,
                new Intent(app, LivePushListActivity.class)).setup().get();
        waitFor(() -> rowShowing(list, "场地场次戊") != null);
        android.view.View row = rowShowing(list, "场地场次戊");
        // The create button, venue row and session row must all be VISIBLE on the same row.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.btn_create_live).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.item_view_area).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.item_view_session).getVisibility());
    }

    /**
     * Both invalid inputs must stop on a toast before any request: no record, no started screen,
     * no replay session.
     */
    @Test
    public void sessionCountIsRequiredAndPositive() {
        String id = PerfTestSupport.approvedShowActivity("场次校验丙");
        LiveCreateActivity create = openCreate("场次校验丙");
        // The record count taken before the taps is the baseline proving no session was created.
        int before = TestServer.get().records("live").size();

        // With the field left empty the screen asks for a session count.
        click(create.txtBtn);
        assertEquals("请输入演出场次", ShadowToast.getTextOfLatestToast());
        // Zero is refused with the must-be-greater-than-zero prompt.
        create.mEditSession.setText("0");
        click(create.txtBtn);
        assertEquals("演出场次需要大于0", ShadowToast.getTextOfLatestToast());

        // Gives queued work one waitFor pass before the record count is compared, so a request
        // sent late would still be counted.
        waitFor(() -> true);
        assertEquals(before, TestServer.get().records("live").size());
        assertNull(shadowOf(create).getNextStartedActivity());
        assertNull(liveOf(id, "2"));
    }

    /** Job 30, watching: a session not started yet opens the player, which says nothing is live (no media server here). */
    @Test
    public void unstartedSessionOpensThePlayer() {
        // The session is created by a direct post rather than through the create screen, so it
        // stays unstarted.
        String id = PerfTestSupport.approvedShowActivity("观看演出丁");
        java.util.Map<String, Object> session = new java.util.HashMap<>();
        session.put("showActivityId", id);
        session.put("liveCount", 1);
        session.put("liveType", 1);
        // The save response is a map whose liveId names the new session.
        String liveId = String.valueOf(((Map<?, ?>) PerfTestSupport.post("enterprise/common/commonShowScreenLive/save", session)).get("liveId"));

        Application app = RuntimeEnvironment.getApplication();
        LiveSessionListActivity sessions = Robolectric.buildActivity(LiveSessionListActivity.class,
                new Intent(app, LiveSessionListActivity.class).putExtra("key_activity_id", id)).setup().get();
        // The unstarted label marks the seeded session's row.
        waitFor(() -> rowShowing(sessions, "未开始") != null);
        // The row's live button opens the player with the session's liveId as its room id.
        click(rowShowing(sessions, "未开始").findViewById(R.id.btn_live));
        Intent watch = shadowOf(sessions).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(liveId, watch.getStringExtra("key_room_id"));

        org.robolectric.android.controller.ActivityController<LivePullActivity> screen = Robolectric.buildActivity(LivePullActivity.class, watch).setup();
        LivePullActivity player = screen.get();
        // With nothing to play, the empty view shows and the loading image is gone.
        waitFor(() -> player.emptyRl.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, player.imgLoading.getVisibility());
        click(player.findViewById(R.id.view_close));
        // The close view finishes the player straight away.
        assertTrue(player.isFinishing());
        // Leaving the screen releases the video engine for the next one.
        screen.pause().stop().destroy();
    }
}
