/*
 * Job 57 (online performance filing; its work-tab entry is gated off, so the screen is opened
 * directly): the unit comes from the enterprise's licence, the filer is required, and the saved
 * base info carries the filer and the business code. The person editors show the person they
 * were opened with, and the pages keep their unit and the row being edited when the system
 * recreates them.
 */
package com.android.styy.onlinePerformance.view;

import static com.android.styy.activityApplication.PerfTestSupport.click;
import static com.android.styy.activityApplication.PerfTestSupport.rowShowing;
import static com.android.styy.activityApplication.PerfTestSupport.shows;
import static com.android.styy.activityApplication.PerfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.PerfTestSupport;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.SafePersonBean;
import com.android.styy.input.view.EditHeadPersonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Exercises the online performance filing screens under Robolectric against the shared TestServer.
 * The main test logs in as the enterprise and opens the import variant, then waits for the unit
 * name. It checks that a save without a filer sends nothing, hands a filer back as the editor's
 * result, and waits for one new netLive record and a move to page 1. The other tests host the
 * base-info and program fragments in a plain AppCompatActivity and open the person editors with a
 * ready bean. They also recreate the host through its ActivityController, checking that a unit or
 * an editor result given afterwards still lands in its row.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePerformanceTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void baseInfoNeedsTheFilerAndIsSaved() {
        PerfTestSupport.login(PerfTestSupport.ENTERPRISE);
        Application app = RuntimeEnvironment.getApplication();
        // The isImport extra picks the import variant, whose title is checked next.
        OnlinePerformanceActivity screen = Robolectric.buildActivity(OnlinePerformanceActivity.class,
                new Intent(app, OnlinePerformanceActivity.class).putExtra("isImport", true)).setup().get();
        assertEquals("进口网络演出剧", screen.titleTv.getText().toString());
        // The unit name appears only after the licence reply is handled, so it is polled rather
        // than asserted.
        waitFor(() -> shows(screen, "北京星光演出经纪有限公司"));
        // Other tests may already have saved netLive records, so counts are taken relative to this
        // number.
        int before = TestServer.get().records("netLive").size();

        // The filer is required: nothing is sent without one.
        click(screen.nextBtn);
        assertEquals("请输入必填信息项", ShadowToast.getTextOfLatestToast());
        // The condition is already true, so this only gives pending work the pass waitFor makes
        // before checking, letting a late request show up in the count below.
        waitFor(() -> true);
        assertEquals(before, TestServer.get().records("netLive").size());

        click(rowShowing(screen, "填报人").findViewById(R.id.select_tv));
        // Peeking returns the editor's start without removing it, and that same intent is then
        // passed back with the result.
        Intent edit = shadowOf(screen).peekNextStartedActivity();
        assertEquals(EditHeadPersonActivity.class.getName(), edit.getComponent().getClassName());
        HeadPersonBean filer = new HeadPersonBean();
        filer.setName("李华");
        filer.setCredentialsType("1");
        filer.setCredentialsCode("110105199001011234");
        filer.setPhone("13800000000");
        // receiveResult delivers RESULT_OK with the filer under KEY_EDIT_HEAD_RESULT as if the
        // editor had finished, which fills the filer row.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra(EditHeadPersonActivity.KEY_EDIT_HEAD_RESULT, filer));
        waitFor(() -> shows(screen, "李华"));

        click(screen.nextBtn);
        waitFor(() -> TestServer.get().records("netLive").size() == before + 1);
        // The new record sits at index before, just past the records that existed when counting
        // began.
        Map<String, Object> saved = TestServer.get().records("netLive").get(before);
        assertEquals("李华", saved.get("applyer"));
        assertEquals("052011", saved.get("businessId"));
        assertNotNull(saved.get("netLiveId"));
        // After the save the screen moves from page 0 to page 1; this is polled because the save's
        // reply is handled later.
        waitFor(() -> screen.curPosition == 1);
    }

    @Test
    public void unitGivenBeforeTheBaseInfoPageIsAddedStillFillsIt() {
        OnlinePerBaseInfoFragment base = OnlinePerBaseInfoFragment.newsInstance();
        // The unit is handed over before the fragment is added, so the page has no views yet; the
        // assertion shows the value is kept and shown once they exist.
        base.setAddCompData("m1", "北京星光演出经纪有限公司");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, base).commitNow();
        assertTrue(shows(host, "北京星光演出经纪有限公司"));
        assertNotNull(rowShowing(host, "填报人"));
    }

    @Test
    public void headPersonEditorShowsThePersonItWasOpenedWith() {
        HeadPersonBean filer = new HeadPersonBean();
        filer.setName("李华");
        filer.setCredentialsType("1");
        filer.setCredentialsCode("110105199001011234");
        filer.setPhone("13800000000");
        // This editor reads the person under key_head_person and answers under its own
        // KEY_EDIT_HEAD_RESULT.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.android.styy.onlinePerformance.view.EditHeadPersonActivity.class)
                .putExtra("key_head_person", filer);
        com.android.styy.onlinePerformance.view.EditHeadPersonActivity editor =
                Robolectric.buildActivity(com.android.styy.onlinePerformance.view.EditHeadPersonActivity.class, i).setup().get();
        assertEquals("李华", editor.nameEt.getText().toString());
        assertEquals("110105199001011234", editor.licenseEt.getText().toString());

        // Saved again untouched, the person goes back whole.
        click(editor.tvTitleRight);
        HeadPersonBean back = (HeadPersonBean) shadowOf(editor).getResultIntent()
                .getSerializableExtra(com.android.styy.onlinePerformance.view.EditHeadPersonActivity.KEY_EDIT_HEAD_RESULT);
        assertEquals("1", back.getCredentialsType());
        assertEquals("13800000000", back.getPhone());
    }

    @Test
    public void safePersonEditorsShowThePersonTheyWereOpenedWith() {
        SafePersonBean safe = new SafePersonBean();
        safe.setName("王安");
        safe.setLicense("AQ20260001");
        // Both editor classes take a SafePersonBean under the same key_head_person extra and use
        // the same agent_name_et and agent_license_et ids, so one loop checks both.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(com.android.styy.input.view.EditSafePersonActivity.class,
                com.android.styy.onlinePerformance.view.EditSafePersonActivity.class)) {
            Activity editor = Robolectric.buildActivity(screen,
                    new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_head_person", safe)).setup().get();
            assertEquals("王安", ((TextView) editor.findViewById(R.id.agent_name_et)).getText().toString());
            assertEquals("AQ20260001", ((TextView) editor.findViewById(R.id.agent_license_et)).getText().toString());
        }
    }

    @Test
    public void baseInfoPageTakesTheUnitAfterTheSystemRecreatesIt() {
        // The controller is kept, not just the activity, so that recreate can be called on it.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OnlinePerBaseInfoFragment.newsInstance(), "base").commitNow();
        // Recreation replaces the activity and restores its fragments, so the page is found again
        // by the tag base given when it was added.
        host.recreate();
        ((OnlinePerBaseInfoFragment) host.get().getSupportFragmentManager().findFragmentByTag("base"))
                .setAddCompData("m1", "北京星光演出经纪有限公司");
        assertTrue(shows(host.get(), "北京星光演出经纪有限公司"));
    }

    @Test
    public void filerEditedWhileTheSystemRecreatedTheBaseInfoPageLandsInItsRow() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OnlinePerBaseInfoFragment base = OnlinePerBaseInfoFragment.newsInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, base).commitNow();
        // The unit is set before the editor opens, so its survival across recreation is checked at
        // the end alongside the filer.
        base.setAddCompData("m1", "北京星光演出经纪有限公司");
        click(rowShowing(host.get(), "填报人").findViewById(R.id.select_tv));
        // The request code is read from the recorded for-result start; the recreated host needs it
        // to route the editor's answer to the restored page.
        int request = shadowOf(host.get()).getNextStartedActivityForResult().requestCode;

        host.recreate();
        HeadPersonBean filer = new HeadPersonBean();
        filer.setName("李华");
        // host.get() now returns the new activity, not the one that started the editor, which is
        // the case being tested.
        answer(host.get(), request, new Intent().putExtra(EditHeadPersonActivity.KEY_EDIT_HEAD_RESULT, filer));
        assertTrue(shows(host.get(), "北京星光演出经纪有限公司"));
        assertTrue(shows(host.get(), "李华"));
    }

    @Test
    public void safePersonEditedWhileTheSystemRecreatedTheProgramPageLandsInItsRow() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OnlinePerProgramFragment.newsInstance()).commitNow();
        // Unlike the base-info test, no unit is given before this row is tapped.
        click(rowShowing(host.get(), "内容安全负责人").findViewById(R.id.select_tv));
        int request = shadowOf(host.get()).getNextStartedActivityForResult().requestCode;

        host.recreate();
        SafePersonBean safe = new SafePersonBean();
        safe.setName("王安");
        // The safe-person result goes under the input-package editor's KEY_EDIT_SAFE_RESULT key.
        answer(host.get(), request, new Intent().putExtra(com.android.styy.input.view.EditSafePersonActivity.KEY_EDIT_SAFE_RESULT, safe));
        assertTrue(shows(host.get(), "王安"));
    }

    /** Hands the editor's answer to the recreated host, as the system does when it comes back. */
    private static void answer(Activity host, int request, Intent data) {
        // onActivityResult is protected, so it is called reflectively with the request code,
        // RESULT_OK and the data intent, as the platform delivers them after recreation.
        ReflectionHelpers.callInstanceMethod(host, "onActivityResult", ClassParameter.from(int.class, request),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data));
        // Lets whatever the result handling posts run before the caller checks the screen.
        waitFor(() -> true);
    }
}
