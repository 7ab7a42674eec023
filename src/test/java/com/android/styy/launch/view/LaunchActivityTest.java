/*
 * Drives a first launch: LaunchActivity shows DialogAgreement, and the user's choice is written to
 * user_agreement_spu as soon as a button is tapped. Agreeing is followed by advancing the main
 * looper clock 2.5 s, after which the started MainActivity is built and its four bottom tabs are
 * checked by id and title. Refusing finishes LaunchActivity, and the same wait shows that nothing
 * is started. The @Before step wipes the stored choice, so each test sees a first launch.
 */
package com.android.styy.launch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.dialog.DialogAgreement;
import com.android.styy.main.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 1 and 3: first launch, the agreement, then the main screen with its bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, before any screen is built.
        TestServer.get();
    }

    @Before
    public void firstLaunch() {
        // SPUtils keeps its preference objects in a static map, so a choice outlives its test
        SPUtils.getInstance("user_agreement_spu").clear();
    }

    /**
     * The MAIN action and LAUNCHER category make the intent match a home-screen start; setup()
     * runs the activity through resume, and by then the agreement dialog must already be showing.
     */
    private static ActivityController<LaunchActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        return Robolectric.buildActivity(LaunchActivity.class, launcher).setup();
    }

    @Test
    public void agreeingOpensMainWithItsTabs() {
        ActivityController<LaunchActivity> launch = launch();
        // getLatestDialog returns the last dialog shown, so this checks that the newest dialog is
        // the agreement dialog and that it is still visible.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogAgreement && dialog.isShowing());

        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(SPUtils.getInstance("user_agreement_spu").getBoolean("user_agree_agreement"));
        // Advances the looper clock 2.5 s so that any delayed start has run before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the exact intent LaunchActivity started; each tab is found by
        // its menu id and compared by title.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.main_bottom_view)).getMenu();
        assertEquals("首页", menu.findItem(R.id.menu_home).getTitle().toString());
        assertEquals("办事", menu.findItem(R.id.menu_work).getTitle().toString());
        assertEquals("服务", menu.findItem(R.id.menu_service).getTitle().toString());
        assertEquals("我的", menu.findItem(R.id.menu_mine).getTitle().toString());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        ActivityController<LaunchActivity> launch = launch();
        // Cancel finishes LaunchActivity straight away and leaves the flag false; the 2.5 s wait
        // afterwards shows that no screen is started later either.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(launch.get().isFinishing());
        assertFalse(SPUtils.getInstance("user_agreement_spu").getBoolean("user_agree_agreement"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
    }
}
