/*
 * Enterprise staff (job 69): a project leader is added through the edit screen and stored by the
 * server, then shows in the project list, opens for editing with the sex it was saved with, and
 * can be deleted from it; a missing name is refused with the screen's own message before anything
 * is sent; the broker list shows the broker pool, narrowed by a name.
 */
package com.android.styy.mine.view.enterprise;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.records;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.mine.response.Enterprise;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void in() {
        // Every test runs as the enterprise seed account, since staff records and broker lists are
        // fetched with its token.
        login(ENTERPRISE);
    }

    @After
    public void out() {
        logout();
    }

    /**
     * Counts staff records whose proxyName equals the name; it shows the name is absent before
     * saving and gone after deleting.
     */
    private static long staffNamed(String name) {
        return records("staff").stream().filter(r -> name.equals(String.valueOf(r.get("proxyName")))).count();
    }

    @Test
    public void projectLeaderIsAddedListedAndDeleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditEnterpriseActivity.class);
        // handler 3 selects the project-leader form, which the title check on the next lines
        // confirms.
        intent.putExtra("handler", 3);
        EditEnterpriseActivity edit = Robolectric.buildActivity(EditEnterpriseActivity.class, intent).setup().get();
        assertEquals("项目负责人新增", edit.titleTv.getText().toString());

        // Saving with an empty name shows the toast and stores nothing.
        tap(edit.tvTitleRight);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, staffNamed("周负责"));

        edit.agentNameEt.setText("周负责");
        edit.agentLicenseTypeEt.setText("身份证");
        edit.agentLicenseEt.setText("110105198802023333");
        edit.agentPhoneEt.setText("13855556666");
        edit.agentEmailEt.setText("zhou@example.com");
        // The second sex option is chosen so the edit screen can later show that it was saved.
        edit.rb2.setChecked(true);
        tap(edit.tvTitleRight);
        // The edit screen finishes once the server has accepted the new entry.
        waitFor(edit::isFinishing);
        Map<String, Object> stored = records("staff").stream()
                .filter(r -> "周负责".equals(String.valueOf(r.get("proxyName")))).findFirst().orElseThrow(AssertionError::new);
        // The stored record keeps the handler of the form it was saved from.
        assertEquals("3", String.valueOf(stored.get("handler")));
        assertEquals("13855556666", String.valueOf(stored.get("contactMobile")));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProjectInfoFragment projects = new ProjectInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, projects).commitNow();
        // The project list loads from the server, so the test waits until the new leader is in the
        // adapter.
        waitFor(() -> projects.adapter.getData().stream().anyMatch(e -> "周负责".equals(e.getProxyName())));

        // The wait above guarantees the name is present, so this search for its row stops before
        // the end of the list.
        int row = 0;
        while (!"周负责".equals(projects.adapter.getData().get(row).getProxyName())) row++;
        // Scrolls to the row and lays out again so that a view holder exists for it.
        projects.rv.scrollToPosition(row);
        com.android.styy.mine.MineTestSupport.layout(projects.getView());
        tap(projects.rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.edit_iv));
        // The edit icon starts EditEnterpriseActivity; building from that intent shows the saved
        // entry.
        EditEnterpriseActivity again = Robolectric.buildActivity(EditEnterpriseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The saved sex is restored in the form.
        assertTrue(again.rb2.isChecked());
        // Deleting from the list is confirmed by waiting until the adapter drops the entry and
        // then by the server holding no record.
        tap(projects.rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.del_iv));
        waitFor(() -> projects.adapter.getData().stream().noneMatch(e -> "周负责".equals(e.getProxyName())));
        assertEquals(0, staffNamed("周负责"));
    }

    @Test
    public void brokerListShowsThePool() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrokerInfoFragment brokers = new BrokerInfoFragment();
        // commitNow attaches the fragment synchronously so its list and refresh layout exist at
        // once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, brokers).commitNow();
        // the fragment loads on resume; 查询 is ignored until that refresh has ended
        waitFor(() -> brokers.srl.getState() == RefreshState.None && brokers.adapter.getData().size() > 0);
        // The unfiltered pool includes 陈经纪.
        assertTrue(brokers.adapter.getData().stream().anyMatch(e -> "陈经纪".equals(e.getName())));

        // a name and 查询 narrow the list to that broker
        brokers.brokerNameEt.setText("孙经纪");
        Ui.click(brokers.lookTv);
        // After the narrowed refresh ends, exactly one broker is left, and it must be the one
        // named.
        waitFor(() -> brokers.srl.getState() == RefreshState.None && brokers.adapter.getData().size() == 1);
        assertEquals("孙经纪", brokers.adapter.getData().get(0).getName());
    }
}
