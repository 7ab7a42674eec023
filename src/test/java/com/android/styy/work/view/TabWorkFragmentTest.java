/*
 * Jobs 23, 27, 28 and 29 on the work tab: an enterprise starts a performance application after
 * the qualification check and the apply dialog (without a licence it is told so); an approver sees only the items its permissions
 * grant and opens team approval and promotion apps as H5 pages; the web filings open their pages
 * after the server's check, and are refused once an application of that business is pending; an
 * enterprise's travel-agency set-up signs on to that page of the travel system (job 22).
 */
package com.android.styy.work.view;

import static com.android.styy.home.HomeKit.host;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.view.ActivityAlcActivity;
import com.android.styy.login.Ui;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.mine.MineTestSupport;
import com.android.styy.web.H5BaseActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Each test logs a user in through MineTestSupport, builds a TabWorkFragment for one market code
 * with HomeKit.host, taps an item by its visible name and checks the started intent or the toast.
 */
@RunWith(RobolectricTestRunner.class)
public class TabWorkFragmentTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    /**
     * Logs out after every test, because the preferences holding the login outlive a single test.
     */
    @After
    public void out() {
        MineTestSupport.logout();
    }

    /**
     * "市场" and the market code go to getInstance; the tests use "01", "05" and "06", each with its
     * own item list.
     */
    private static TabWorkFragment tab(String market) {
        return host(TabWorkFragment.getInstance("市场", market));
    }

    /**
     * Waits until the laid-out list shows the item, then climbs from the matching text view to the
     * direct child of the RecyclerView, which is the cell that gets clicked; startedList() is read
     * before the click so earlier started intents are taken off first.
     */
    private static void tapItem(TabWorkFragment f, String name) {
        RecyclerView rv = f.tabRv;
        until(() -> Ui.withText(MineTestSupport.layout(rv), name) != null);
        View cell = Ui.withText(rv, name);
        while (cell.getParent() != rv) cell = (View) cell.getParent();
        Ui.startedList();
        Ui.click(cell);
    }

    @Test
    public void enterpriseStartsAPerformanceApplicationAfterTheDialog() {
        // utilcode keeps its preference objects across tests: start signed out for certain
        MineTestSupport.logout();
        // Signed out, tapping the performance item sends the user to log in before any check.
        TabWorkFragment logged = tab("01");
        tapItem(logged, "内地营业性演出");
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        // ENTERPRISE holds the qualification, so the check passes and the apply dialog appears.
        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        TabWorkFragment f = tab("01");
        tapItem(f, "内地营业性演出");
        // The wait also requires tv_ok, so only the apply dialog is clicked, not some other
        // dialog.
        until(() -> Ui.dialog() != null && Ui.dialog().isShowing() && Ui.dialog().findViewById(R.id.tv_ok) != null);
        // The dialog text asks for the application to be submitted 3 days ahead.
        assertTrue(((android.widget.TextView) Ui.dialog().findViewById(R.id.tv_content)).getText().toString().contains("提前3日提交"));
        // Cancel starts nothing and only shows a toast.
        Ui.click(Ui.dialog().findViewById(R.id.tv_cancel));
        assertEquals("您取消了申请", Ui.toast());

        // A second tap shows the dialog again, and ok starts ActivityAlcActivity.
        tapItem(f, "内地营业性演出");
        until(() -> Ui.dialog() != null && Ui.dialog().isShowing() && Ui.dialog().findViewById(R.id.tv_ok) != null);
        Ui.click(Ui.dialog().findViewById(R.id.tv_ok));
        Intent next = Ui.nextStarted();
        assertEquals(ActivityAlcActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void enterpriseSignsOnToTheTravelSystemPageOfTheService() {
        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        // Market "06" lists the travel items.
        TabWorkFragment f = tab("06");
        tapItem(f, "旅行社设立");
        // The start comes only after the sign-on answer arrives, so this polls without taking the
        // intent, leaving it for nextStarted.
        MineTestSupport.waitFor(() -> Ui.nextStartedPeek() != null);
        Intent page = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        // The url carries a sessionid for the agency app page.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("h5/travel/agencyapp?sessionid="));
    }

    @Test
    public void approverOpensTeamApprovalAndPromotionApps() {
        MineTestSupport.login(MineTestSupport.APPROVER);
        // Sets the session id by hand so the H5 URLs below can be checked for exactly
        // "approver-session".
        SPUtils.getInstance("user_info_spu").put("user_sessionId", "approver-session");
        TabWorkFragment f = tab("06");
        // The permission reply (pGroup, pPermissionPttgtj, pTravelAgency) decides the items.
        until(() -> f.tabRv.getAdapter().getItemCount() == 3);

        // Team approval opens an H5 page whose url ends with the stored session id.
        tapItem(f, "团队审批");
        Intent team = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), team.getComponent().getClassName());
        assertTrue(team.getStringExtra("url").endsWith("sessionid=approver-session"));

        // Promotion apps open ExtensionActivity first; its first item then opens the promotion
        // platform page with the same session id.
        tapItem(f, "推广应用");
        Intent ext = Ui.nextStarted();
        assertEquals(ExtensionActivity.class.getName(), ext.getComponent().getClassName());
        ExtensionActivity e = Robolectric.buildActivity(ExtensionActivity.class, ext).setup().get();
        RecyclerView rv = e.extensionRv;
        // Lays out the activity so the list's view holders exist.
        MineTestSupport.layout(e);
        Ui.click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent page = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("promotion/platform?sessionid=approver-session"));

        // An approver's other items are refused (here: the approver opens the performance tab).
        TabWorkFragment show = tab("01");
        // The approver is refused with a toast pointing to 我的办件, instead of the login screen or
        // the dialog.
        tapItem(show, "内地营业性演出");
        assertEquals("审批人员请前往我的办件中查看", Ui.toast());
    }

    /** Job 28: sent to log in from the promotion apps, the approver opens one after logging in. */
    @Test
    public void promotionAppOpensAfterTheLoginItAskedFor() {
        // Signed out, ExtensionActivity is built with no intent.
        MineTestSupport.logout();
        ExtensionActivity e = Robolectric.buildActivity(ExtensionActivity.class).setup().get();
        MineTestSupport.layout(e);
        Ui.startedList();
        Ui.click(e.extensionRv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        // Logs in as APPROVER through the password login screen and waits for that screen to
        // finish.
        NewLoginActivity login = Ui.passwordLogin(MineTestSupport.APPROVER, MineTestSupport.PASSWORD, 2).get();
        until(login::isFinishing);
        Ui.startedList();
        // The same ExtensionActivity is tapped again and now opens the page with the session id
        // this login stored.
        Ui.click(e.extensionRv.findViewHolderForAdapterPosition(0).itemView);
        Intent page = Ui.nextStarted();
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("promotion/platform?sessionid="
                + SPUtils.getInstance("user_info_spu").getString("user_sessionId")));
    }

    @Test
    public void webFilingOpensUntilAnApplicationIsPending() {
        // A fresh number each run: "135" plus System.nanoTime() modulo 100000000, zero-padded to
        // eight digits, so 12345 gives "13500012345"; dropping the leading 1 gives the credit code
        // "911101053500012345".
        String phone = "135" + String.format("%08d", System.nanoTime() % 100_000_000L);
        Ui.newEnterprise(TestServer.get(), phone, MineTestSupport.PASSWORD, "91110105" + phone.substring(1));
        MineTestSupport.login(phone);

        // Market "05" lists the web filings; the first tap must start MapEvaluateH5Activity with a
        // loadUrl ending in /manage/wlwh/index.
        TabWorkFragment f = tab("05");
        tapItem(f, "经营性互联网文化单位设立");
        until(() -> Ui.startedList().stream().anyMatch(i -> MapEvaluateH5Activity.class.getName().equals(i.getComponent().getClassName())
                && i.getStringExtra("loadUrl").endsWith("/manage/wlwh/index")));

        // Saves an application of business 051011 on the server, then submits it using the mainId
        // from the save reply, which leaves it pending.
        Map<String, Object> body = new HashMap<>();
        body.put("businessId", "051011");
        Object rec = MineTestSupport.post("enterprise/business/businessMain/save", body);
        @SuppressWarnings("unchecked") String mainId = String.valueOf(((Map<String, Object>) rec).get("mainId"));
        MineTestSupport.post("enterprise/business/businessMain/submit?mainId=" + mainId, body);
        // The same tap now ends in a toast instead of the page.
        tapItem(f, "经营性互联网文化单位设立");
        until(() -> "已备过案请到受理状态查看".equals(Ui.toast()));
    }

    @Test
    public void enterpriseWithoutAQualificationIsTold() {
        // The "137" prefix keeps this number apart from the "135" numbers above; a newly created
        // enterprise has no qualification.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        Ui.newEnterprise(TestServer.get(), phone, MineTestSupport.PASSWORD, "91110105" + phone.substring(1));
        MineTestSupport.login(phone);
        TabWorkFragment f = tab("01");
        tapItem(f, "内地营业性演出");
        until(() -> "没有申请该活动的资质".equals(Ui.toast()));
        // No apply dialog: either none exists, the latest has no tv_ok, or it is not showing.
        assertTrue(Ui.dialog() == null || Ui.dialog().findViewById(R.id.tv_ok) == null || !Ui.dialog().isShowing());
    }
}
