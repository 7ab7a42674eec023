/*
 * Job 25: the user's submitted applications show under their type (activity application or
 * qualification business) with their status; "view" opens a qualification application, the name
 * and market-type filters narrow the list, and a revoke and then a delete of the activity
 * application (each after its confirmation) are stored by the server. The seeded enterprise finds,
 * from the start, the change draft of an approved performance and the venue change, renewal and
 * cancellation of its venue licence. A script-venue filing is named by its business.
 */
package com.android.styy.work.view;

import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.mine.MineTestSupport;
import com.android.styy.qualificationBusiness.QualKit;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WorkProgressQueryActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @After
    public void out() {
        MineTestSupport.logout();
    }

    private static Map<String, Object> row(String mainId) {
        return MineTestSupport.records("receiveList").stream().filter(r -> mainId.equals(r.get("mainId"))).findFirst().orElse(null);
    }

    private static View rowView(WorkProgressQueryActivity a) {
        MineTestSupport.layout(a);
        return a.addPerformancesRv.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Lists the rows of the market type and business type at these picker rows, once the list's last
     * load has ended (a pull-to-refresh still running ignores the 查询 tap).
     */
    private static void filter(WorkProgressQueryActivity a, int market, int business) {
        until(() -> a.srl.getState() == RefreshState.None);
        Ui.click(a, R.id.market_type_ll);
        QualKit.choose(market);
        Ui.click(a, R.id.business_type_ll);
        QualKit.choose(business);
        Ui.click(a, R.id.tv_title_right);
    }

    /** Taps this button of the row of mainId; the screen it starts. */
    private static String open(WorkProgressQueryActivity a, String mainId, int button) {
        until(() -> a.progressAdapter.getData().stream().anyMatch(p -> mainId.equals(p.getMainId())));
        int i = 0;
        while (!mainId.equals(a.progressAdapter.getData().get(i).getMainId())) i++;
        MineTestSupport.layout(a);
        Ui.startedList();
        Ui.click(a.addPerformancesRv.findViewHolderForAdapterPosition(i).itemView.findViewById(button));
        Intent next = Ui.nextStarted();
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + ":" + next.getStringExtra("businessId");
    }

    @Test
    public void seededApplicationsOpenFromTheStart() {
        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        WorkProgressQueryActivity a = Robolectric.buildActivity(WorkProgressQueryActivity.class).setup().get();
        filter(a, 0, 1);
        assertEquals("ActivityAlcActivity:012012", open(a, "10217", R.id.update_tv));
        Ui.click(a, R.id.qualification_business_rb);
        filter(a, 1, 1);
        assertEquals("EVenuesChangeInfoActivity:null", open(a, "10203", R.id.look_tv));
        filter(a, 1, 3);
        assertEquals("ContinueActivity:null", open(a, "10207", R.id.look_tv));
        filter(a, 1, 2);
        assertEquals("CancellationActivity:null", open(a, "10206", R.id.look_tv));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void filterViewRevokeAndDeleteApplications() {
        String phone = "136" + String.format("%08d", System.nanoTime() % 100_000_000L);
        Ui.newEnterprise(TestServer.get(), phone, MineTestSupport.PASSWORD, "91110105" + phone.substring(1));
        MineTestSupport.login(phone);
        Map<String, Object> body = new HashMap<>();
        body.put("businessId", "011011");
        body.put("compName", "进度测试艺术团");
        String licenceId = String.valueOf(((Map<String, Object>) MineTestSupport.post("enterprise/business/businessMain/save", body)).get("mainId"));
        MineTestSupport.post("enterprise/business/businessMain/submit?mainId=" + licenceId, body);
        body.put("businessId", "012011");
        body.put("showName", "进度测试演出");
        String showId = String.valueOf(((Map<String, Object>) MineTestSupport.post("enterprise/business/product/showActivity/create", body)).get("showActivityId"));
        MineTestSupport.post("enterprise/business/product/showActivity/submit?showActivityId=" + showId, body);

        // Activity applications are listed first; the qualification tab lists the other one.
        WorkProgressQueryActivity a = Robolectric.buildActivity(WorkProgressQueryActivity.class).setup().get();
        until(() -> a.progressAdapter.getData().size() == 1);
        assertEquals(showId, a.progressAdapter.getData().get(0).getMainId());
        assertTrue(MineTestSupport.shows(a, "审核中"));
        Ui.click(a, R.id.qualification_business_rb);
        until(() -> a.progressAdapter.getData().size() == 1 && licenceId.equals(a.progressAdapter.getData().get(0).getMainId()));
        Ui.startedList();
        Ui.click(rowView(a).findViewById(R.id.look_tv));
        assertTrue(Ui.nextStarted().getComponent().getClassName().endsWith("QualificationBusinessActivity"));

        Ui.click(a, R.id.activity_application_rb);
        until(() -> a.progressAdapter.getData().size() == 1 && showId.equals(a.progressAdapter.getData().get(0).getMainId()));
        a.searchEt.setText("别的单位");
        Ui.click(a, R.id.tv_title_right);
        until(() -> a.progressAdapter.getData().isEmpty());
        a.searchEt.setText("进度测试");
        Ui.click(a, R.id.tv_title_right);
        until(() -> a.progressAdapter.getData().size() == 1);
        // the market filter sends the picked code: 娱乐市场 (02) leaves nothing, 演出市场 (01) the application
        for (int market : new int[]{1, 0}) {
            Ui.click(a, R.id.market_type_ll);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(market);
            Ui.click(a, R.id.tv_title_right);
            until(() -> a.progressAdapter.getData().size() == (market == 0 ? 1 : 0));
        }

        TextView revoke = rowView(a).findViewById(R.id.evaluate_tv);
        assertEquals("撤回", revoke.getText().toString());
        Ui.click(revoke);
        Ui.click(Ui.dialog().findViewById(R.id.tv_ok));
        until(() -> "撤回成功".equals(Ui.toast()));
        assertEquals("4", row(showId).get("appStatus"));
        until(() -> "4".equals(a.progressAdapter.getData().get(0).getAppStatus()));
        assertTrue(MineTestSupport.shows(a, "已撤回"));

        Ui.click(rowView(a).findViewById(R.id.delete_tv));
        Ui.click(Ui.dialog().findViewById(R.id.tv_ok));
        until(() -> "删除成功".equals(Ui.toast()));
        assertEquals(null, row(showId));
        until(() -> a.progressAdapter.getData().isEmpty());
        assertEquals("2", row(licenceId).get("appStatus"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scriptVenueFilingIsNamedByItsBusiness() {
        String phone = "136" + String.format("%08d", System.nanoTime() % 100_000_000L);
        Ui.newEnterprise(TestServer.get(), phone, MineTestSupport.PASSWORD, "91110105" + phone.substring(1));
        MineTestSupport.login(phone);
        Map<String, Object> body = new HashMap<>();
        body.put("businessId", "021041");
        body.put("compName", "进度剧本杀测试馆");
        String mainId = String.valueOf(((Map<String, Object>) MineTestSupport.post(
                "enterprise/business/company/businessScriptPlace/create?businessId=021041", body)).get("mainId"));
        MineTestSupport.post("enterprise/business/company/businessScriptPlace/submit?mainId=" + mainId, null);

        // The qualification tab, then 查询 once the list's running load has ended (one still running ignores it).
        WorkProgressQueryActivity a = Robolectric.buildActivity(WorkProgressQueryActivity.class).setup().get();
        Ui.click(a, R.id.qualification_business_rb);
        until(() -> a.srl.getState() == RefreshState.None);
        Ui.click(a, R.id.tv_title_right);
        until(() -> a.progressAdapter.getData().size() == 1 && mainId.equals(a.progressAdapter.getData().get(0).getMainId()));
        assertTrue(MineTestSupport.shows(a, "剧本娱乐经营场所备案"));
    }
}
