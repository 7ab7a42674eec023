/*
 * Jobs 21 and 22: a tourism-unit login lands on SelectJumpActivity with the agency services (a
 * performance broker's with the performance services); an
 * agency service signs on to the travel system (the server's goto_url opens in the web screen),
 * services need the tourism login, and the title's left icon logs out to the login screen.
 */
package com.android.styy.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.login.fragment.AgencyMainFragment;
import com.android.styy.login.fragment.PerformMainFragment;
import com.android.styy.web.H5BaseActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SelectJumpActivityTest {
    /**
     * Set once for the class. It gives the base url that the service link has to start with.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Before
    public void noSession() {
        Ui.clearSession();
    }

    /**
     * 13600000000 is the tourism account that lands on the agency services.
     */
    private static SelectJumpActivity tourismHome() {
        return tourismHome("13600000000");
    }

    /**
     * Logs in with identity 4 and builds SelectJumpActivity from the intent that the login
     * started. The activity is made visible and the main looper is drained so that its fragment
     * and list are in place before the tests read them.
     */
    private static SelectJumpActivity tourismHome(String phone) {
        ActivityController<NewLoginActivity> c = Ui.passwordLogin(phone, "Aa123456", 4);
        Ui.until(() -> c.get().isFinishing());
        Intent next = Ui.started(SelectJumpActivity.class);
        assertNotNull(next);
        SelectJumpActivity a = Robolectric.buildActivity(SelectJumpActivity.class, next).setup().visible().get();
        Ui.idle();
        return a;
    }

    /** Taps the service at this position of the agency grid. */
    private static void tapService(SelectJumpActivity a, int position) {
        // A RecyclerView creates view holders only after a layout pass. Measuring and laying it
        // out at 1080 by 1920 pixels gives the lookup a holder for each position that fits on that
        // screen. Without this, the lookup returns null.
        RecyclerView rv = a.findViewById(R.id.agency_main_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        Ui.click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void performanceBrokerLandsOnThePerformanceServices() {
        // 13500000000 is the performance broker, so the container holds PerformMainFragment
        // instead of the agency one.
        SelectJumpActivity a = tourismHome("13500000000");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.select_fragment_container) instanceof PerformMainFragment);
    }

    @Test
    public void agencyServiceSignsOnToTheTravelSystem() {
        SelectJumpActivity a = tourismHome();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.select_fragment_container) instanceof AgencyMainFragment);
        tapService(a, 2); // 旅行社设立
        // The service url comes from the server asynchronously, so the next started intent is
        // peeked until it appears, then taken.
        Ui.until(() -> Ui.nextStartedPeek() != null);
        Intent page = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("旅行社设立", page.getStringExtra("title"));
        // The page url is the server base url, the agency path and a sessionid query, so its start
        // is checked and the session value is left open.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(server.baseUrl() + "h5/travel/agencyapp?sessionid="));
    }

    @Test
    public void agencyServiceNeedsTheTourismLogin() {
        SelectJumpActivity a = tourismHome();
        // The login flag is cleared after landing. The tap on the service must then be refused
        // with the re-login toast.
        SPUtils.getInstance("user_info_spu").put("isLogin", false);
        tapService(a, 3); // 旅行社信息变更
        assertEquals("当前登录状态异常，请重新登录后尝试", Ui.toast());
    }

    @Test
    public void leftIconLogsOutToTheLoginScreen() {
        SelectJumpActivity a = tourismHome();
        // The left icon finishes the screen, clears the login, and starts NewLoginActivity as the
        // next screen.
        Ui.click(a, R.id.iv_title_left);
        assertTrue(a.isFinishing());
        assertFalse(Ui.loggedIn());
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }
}
