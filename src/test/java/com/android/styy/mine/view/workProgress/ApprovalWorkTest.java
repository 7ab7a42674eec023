/*
 * The approver's work items (jobs 75, 77, 79): an application the enterprise submitted shows in
 * the approver's to-do list with its count (also the tab's badge), a tap opens the approval screen
 * of its business type, and the process record lists the submit step. An enterprise's draft (not
 * submitted) stays out of the approver's list.
 */
package com.android.styy.mine.view.workProgress;

import static com.android.styy.mine.MineTestSupport.APPROVER;
import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.post;
import static com.android.styy.mine.MineTestSupport.shows;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.approvalDetail.view.ApprovalProcessRecordActivity;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPerBrokerADetailActivity;
import com.android.styy.mine.response.WorkProgress;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs under Robolectric, so the fragment, the activities and the started-activity checks run on
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalWorkTest {

    /**
     * Called once before any test, so the shared server exists for the enterprise's saves and the
     * approver's lists.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * application() logs out on its own, but each test ends logged in as the approver, so this
     * logout clears that session.
     */
    @After
    public void out() {
        logout();
    }

    /** An application of the enterprise (演出经纪机构设立), submitted unless draft is set. */
    @SuppressWarnings("unchecked")
    private static String application(String compName, boolean draft) {
        // The save and the submit must be made as the enterprise; the approver logs in only after
        // this method has returned.
        login(ENTERPRISE);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("businessId", "011021");
        body.put("compName", compName);
        // save answers with the stored record as an untyped map, hence the unchecked cast; its
        // mainId identifies the application from here on.
        Map<String, Object> rec = (Map<String, Object>) post("enterprise/business/businessMain/save?businessId=011021", body);
        String mainId = String.valueOf(rec.get("mainId"));
        // A draft is only saved, never submitted, which is what keeps it out of the approver's
        // list.
        if (!draft) post("enterprise/business/businessMain/submit?mainId=" + mainId, null);
        // Logging out here lets the caller log in as the approver straight after.
        logout();
        return mainId;
    }

    /**
     * Scans the adapter's rows for the given mainId and gives false while the list is still empty.
     */
    private static boolean listed(WorkProgressFragment list, String mainId) {
        for (WorkProgress w : list.progressAdapter.getData()) if (mainId.equals(w.getMainId())) return true;
        return false;
    }

    @Test
    public void submittedApplicationIsListedAndOpensItsApprovalAndRecord() {
        // Each test creates applications under its own company name in the shared store.
        String mainId = application("北京审批测试演出经纪有限公司", false);
        String draftId = application("北京草稿演出经纪有限公司", true);
        login(APPROVER);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkProgressFragment list = WorkProgressFragment.getInstance(0);
        // A one-element array lets the lambda write the total; -1 stays there if the callback
        // never fires.
        int[] total = {-1};
        // The callback is set before the fragment is added, so a total reported on the first load
        // is not missed.
        list.setListTotalCallBack(t -> total[0] = t);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Asks for the list explicitly once the fragment is attached; the wait below polls until
        // the submitted row arrives.
        list.getDataForNet(false);
        waitFor(() -> listed(list, mainId));
        // The draft is checked only after the submitted row has shown up, so by then the list has
        // loaded.
        assertFalse(listed(list, draftId));
        // Applications from other tests may also be pending, so only a lower bound is checked.
        assertEquals(true, total[0] >= 1);

        int row = 0;
        while (!mainId.equals(list.progressAdapter.getData().get(row).getMainId())) row++;
        // Calls the click listener with the row index, as a tap on that row would.
        list.progressAdapter.getOnItemClickListener().onItemClick(list.progressAdapter, list.getView(), row);
        // The fragment starts activities through its host, so the host's shadow records the
        // started intent.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ApprovalPerBrokerADetailActivity.class.getName(), detail.getComponent().getClassName());

        // The row's instId is the key the process record screen is opened with.
        String instId = list.progressAdapter.getData().get(row).getInstId();
        ApprovalProcessRecordActivity record = Robolectric.buildActivity(ApprovalProcessRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApprovalProcessRecordActivity.class)
                        .putExtra("INTENT_KEY_INST_ID", instId)).setup().get();
        waitFor(() -> shows(record, "操作名称：提交"));
    }

    /** Job 75: the 办理中 tab of the approver's work items carries the count of its rows as a badge. */
    @Test
    public void inProgressTabShowsItsCount() {
        // At least one submitted application is ensured, so the approver's 办理中 tab has a count to
        // show.
        application("北京角标测试演出经纪有限公司", false);
        login(APPROVER);
        WorkProgressActivity a = Robolectric.buildActivity(WorkProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkProgressActivity.class).putExtra("type", 0)).setup().get();
        TextView badge = a.tabs.getChildView(0).findViewById(R.id.tv_tab_count);
        // The badge stays hidden until the count has arrived from the server.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // Pending applications from other tests raise the count, so it is checked only as at least
        // one.
        assertTrue(Integer.parseInt(badge.getText().toString()) >= 1);
    }
}
