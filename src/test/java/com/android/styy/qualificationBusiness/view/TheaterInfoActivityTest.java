/*
 * Job 45: adding a theatre to an application. The required rows are checked in order with the
 * screen's own message and nothing is sent until they are filled; a complete theatre is stored.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.typeInRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.adapter.TheaterInfoAdapter;
import com.android.styy.qualificationBusiness.model.TheaterInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StubServer;

/**
 * Runs under Robolectric, so the theatre screen and the adapter are built and driven on the JVM;
 * every test here talks to the one server kept in the field below.
 */
@RunWith(RobolectricTestRunner.class)
public class TheaterInfoActivityTest {
    /**
     * Shared by all tests; each test uses its own mainId ("qual-45a", "qual-45b"), so theatresOf
     * in one test never sees records stored by the other.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Before
    public void session() {
        QualKit.login();
    }

    /**
     * setup() takes the activity through create, start and resume, so its list rv is laid out and
     * its rows exist before the test types into them.
     */
    private static TheaterInfoActivity open(String mainId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TheaterInfoActivity.class).putExtra("mainId", mainId);
        return Robolectric.buildActivity(TheaterInfoActivity.class, i).setup().get();
    }

    /**
     * Keeps only the stored "theater" records whose mainId equals the given one; a record without
     * mainId never matches, because mainId.equals(null) is false. An empty result means nothing
     * was stored for that application.
     */
    private List<Map<String, Object>> theatresOf(String mainId) {
        return server.records("theater").stream().filter(m -> mainId.equals(m.get("mainId"))).collect(Collectors.toList());
    }

    @Test
    public void missingNameIsRefusedAndNothingIsSent() {
        TheaterInfoActivity a = open("qual-45a");
        // Only row 2 is filled and row 0 stays empty, so the name check must fire first for the
        // expected message to appear.
        typeInRow(a.rv, 2, "800");

        click(a, R.id.tv_title_right);

        assertEquals("请填写剧场名称", toast());
        // A refused save leaves the screen open.
        assertFalse(a.isFinishing());
        assertTrue(theatresOf("qual-45a").isEmpty());
    }

    @Test
    public void completeTheatreIsStored() {
        TheaterInfoActivity a = open("qual-45b");
        typeInRow(a.rv, 0, "星光大剧院");
        typeInRow(a.rv, 1, "3000");
        typeInRow(a.rv, 2, "800");
        typeInRow(a.rv, 3, "400");
        // Rows 4 to 7 stay empty here, and the test still expects the theatre to be stored.
        typeInRow(a.rv, 8, "XF2024001");
        typeInRow(a.rv, 9, "北京市朝阳区消防救援支队");

        click(a, R.id.tv_title_right);

        // Finishing is the sign that the save reply was handled; only after it are the server's
        // records read.
        until(a::isFinishing);
        List<Map<String, Object>> saved = theatresOf("qual-45b");
        // One tap must store exactly one record for this mainId.
        assertEquals(1, saved.size());
        assertEquals("星光大剧院", saved.get(0).get("name"));
        // The value typed into row 2 is kept under "spectators" as the string "800", not as a
        // number.
        assertEquals("800", saved.get(0).get("spectators"));
        assertEquals("XF2024001", saved.get(0).get("safetyCode"));
        assertEquals("北京市朝阳区消防救援支队", saved.get(0).get("safetyOffice"));
    }

    @Test
    public void theatreRowShowsNoMadeUpSecondStageArea() {
        // A bare Activity hosts the adapter, so the row binding is checked without
        // TheaterInfoActivity.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(page);
        rv.setLayoutManager(new LinearLayoutManager(page));
        TheaterInfoAdapter adapter = new TheaterInfoAdapter(false);
        adapter.bindToRecyclerView(rv);
        TheaterInfo theatre = new TheaterInfo();
        theatre.setStageArea("400");
        // Only the first stage area is set to "400"; the second one is left unset on purpose.
        adapter.setNewData(Collections.singletonList(theatre));

        assertEquals("400", QualKit.<TextView>inRow(rv, 0, R.id.stage_area_tv).getText().toString());
        // The second stage area must stay blank rather than repeat the first one's "400".
        assertEquals("", QualKit.<TextView>inRow(rv, 0, R.id.stage_area_1_tv).getText().toString());
    }
}
