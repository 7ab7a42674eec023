/*
 * Job 44: picking booking agents of the enterprise from the list the server offers. A pick is
 * saved as an agent of the application; picking the same agent again is refused.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StubServer;

/**
 * Three Robolectric tests share one StubServer. One drives BookingAgentListActivity and checks
 * agent records; two open BookingAgentActivity and count its rows. agentsOf filters the server's
 * agent records by mainId, so each test's own id keeps other tests' records out. The list test
 * waits for the two offered agents to load, taps the second, waits for its record, then taps it
 * again and expects a refusal with the count unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingAgentListActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    /**
     * Streams the store afresh on every call, so each read sees its current state rather than a
     * snapshot.
     */
    private List<Map<String, Object>> agentsOf(String mainId) {
        return server.records("agent").stream().filter(m -> mainId.equals(m.get("mainId"))).collect(Collectors.toList());
    }

    @Test
    public void pickedAgentIsSavedOnceForTheApplication() {
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookingAgentListActivity.class)
                .putExtra("mainId", "qual-44").putExtra("isChange", false);
        BookingAgentListActivity a = Robolectric.buildActivity(BookingAgentListActivity.class, i).setup().get();
        // The list is filled from a server reply, so the test waits until both offered agents are
        // bound before reading row 0.
        until(() -> a.mRvList.getAdapter().getItemCount() == 2);
        assertEquals("陈经纪", ((TextView) inRow(a.mRvList, 0, R.id.agent_name)).getText().toString());

        // agent_view in row 1 picks the second agent; its name, certificate code and sex ("2") are
        // then checked on the saved record.
        click(inRow(a.mRvList, 1, R.id.agent_view));
        until(() -> agentsOf("qual-44").size() == 1);
        Map<String, Object> saved = agentsOf("qual-44").get(0);
        assertEquals("孙经纪", saved.get("name"));
        assertEquals("YCJJ2024002", saved.get("certCode"));
        assertEquals("2", saved.get("sex"));

        // Same row again. The refusal toast appears and the count stays at one, so no second
        // record is sent.
        click(inRow(a.mRvList, 1, R.id.agent_view));
        assertEquals("不能重复添加", toast());
        assertEquals(1, agentsOf("qual-44").size());
    }

    @Test
    public void findingTwiceOnANewAgentKeepsOneSetOfDetailRows() {
        QualKit.login();
        // Only mainId is given, so the screen opens for a new agent, with nothing to show.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookingAgentActivity.class)
                .putExtra("mainId", "qual-44c");
        BookingAgentActivity a = Robolectric.buildActivity(BookingAgentActivity.class, i).setup().get();
        // find_tv in row 1 is tapped twice. The list must still hold 6 rows, so a second find does
        // not append its detail rows again.
        QualKit.clickInRow(a.rv, 1, R.id.find_tv);
        QualKit.clickInRow(a.rv, 1, R.id.find_tv);
        assertEquals(6, a.rv.getAdapter().getItemCount());
    }

    @Test
    public void viewedAgentShowsEachDetailRowOnce() {
        QualKit.login();
        ReqBookingAgent agent = new ReqBookingAgent();
        agent.setName("孙经纪");
        agent.setCertCode("YCJJ2024002");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BookingAgentActivity.class)
                .putExtra("BookingAgent", agent).putExtra("isLook", true);
        BookingAgentActivity a = Robolectric.buildActivity(BookingAgentActivity.class, i).setup().get();
        // Opened with isLook for an existing agent, the list has the same 6 rows as after a find,
        // and row 2 shows the name handed in.
        assertEquals(6, a.rv.getAdapter().getItemCount());
        assertEquals("孙经纪", ((TextView) inRow(a.rv, 2, R.id.input_content_et)).getText().toString());
    }
}
