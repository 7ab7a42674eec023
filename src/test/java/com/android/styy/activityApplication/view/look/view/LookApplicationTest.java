/*
 * Job 38: a submitted performance application opens read-only from the activity list ("查看备案")
 * and shows what was filed: its mainland type, its team as saved (name, member count, agreement,
 * members) and its venue titled as the form that saved its place type.
 */
package com.android.styy.activityApplication.view.look.view;

import static com.android.styy.activityApplication.PerfTestSupport.click;
import static com.android.styy.activityApplication.PerfTestSupport.rowShowing;
import static com.android.styy.activityApplication.PerfTestSupport.shows;
import static com.android.styy.activityApplication.PerfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.PerfTestSupport;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.view.AddPerformancePlaceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One test walks the read-only path: it files a team and a venue against an approved activity,
 * then opens each read-only screen from the one before it.
 */
@RunWith(RobolectricTestRunner.class)
public class LookApplicationTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void filedApplicationIsShownReadOnly() {
        PerfTestSupport.login(PerfTestSupport.ENTERPRISE);
        // The team and venue are posted against this id before any screen opens, so the read-only
        // screens load them from the server.
        String id = PerfTestSupport.approvedShowActivity("新年交响音乐会", "012011");
        Map<String, Object> team = new HashMap<>();
        team.put("showActivityId", id);
        team.put("joinorType", "文艺表演团体(内地)");
        team.put("joinorName", "北京星光青年艺术团");
        // Two members are filed, which is why the team row and the details screen are expected to
        // show a count of 2.
        team.put("showGroupJoinorList", Arrays.asList(Collections.singletonMap("joinorName", "郑演员"),
                Collections.singletonMap("joinorName", "王演员")));
        Map<String, Object> agreement = new HashMap<>();
        agreement.put("attachId", "D76A8CB5CAE702B5E040007F01002835");
        agreement.put("attachName", "团体演出协议.png");
        team.put("businessMainAttachDTOList", Collections.singletonList(agreement));
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", team);
        Map<String, Object> venue = new HashMap<>();
        venue.put("showActivityId", id);
        // The venue is saved with placeType "2", and the venue screen at the end is expected to
        // show "文艺表演团体场所" for it.
        venue.put("placeType", "2");
        venue.put("placeName", "北京星光排练厅");
        venue.put("placeLicenseNo", "110105130001");
        PerfTestSupport.post("enterprise/business/product/showScreen/premiereSave", venue);
        Application app = RuntimeEnvironment.getApplication();
        AddPerformancePlaceActivity list = Robolectric.buildActivity(AddPerformancePlaceActivity.class,
                new Intent(app, AddPerformancePlaceActivity.class).putExtra("typeId", "012021")).setup().get();
        waitFor(() -> rowShowing(list, "新年交响音乐会") != null);
        click(rowShowing(list, "新年交响音乐会").findViewById(R.id.look_performances_tv));
        // The tap only records the started intent; the test checks its target class and showId,
        // then builds the read-only screen from that same intent.
        Intent look = shadowOf(list).getNextStartedActivity();
        assertEquals(LookActivityAlcActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(id, look.getStringExtra("showId"));

        LookActivityAlcActivity screen = Robolectric.buildActivity(LookActivityAlcActivity.class, look).setup().get();
        // The title is checked straight after setup, while the activity's name and number arrive
        // asynchronously and are waited for.
        assertEquals("营业性演出(内地)", screen.titleTv.getText().toString());
        waitFor(() -> shows(screen, "新年交响音乐会"));
        waitFor(() -> shows(screen, "110105120001"));
        assertTrue(shows(screen, "内地"));
        // Next moves to the participants step, whose team row loads asynchronously.
        click(screen.nextBtn);
        waitFor(() -> rowShowing(screen, "团体人数：") != null);
        View teamRow = rowShowing(screen, "团体人数：");
        assertEquals("2", ((TextView) teamRow.findViewById(R.id.team_number_tv)).getText().toString());
        assertEquals("北京星光青年艺术团", ((TextView) teamRow.findViewById(R.id.team_name_tv)).getText().toString());
        assertEquals("团体演出协议.png", ((TextView) teamRow.findViewById(R.id.agreement_tv)).getText().toString());
        // Takes the first Participants from the adapter of the attached LookParticipantsFragment;
        // saved stays null if no such fragment is attached.
        Participants saved = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof LookParticipantsFragment) saved = ((LookParticipantsFragment) f).addAdapter.getData().get(0);
        // The details screen is built directly with the saved Participants as its extra, and it
        // must show the team name, "2人" and a member.
        LookTeamDetailsActivity details = Robolectric.buildActivity(LookTeamDetailsActivity.class,
                new Intent(app, LookTeamDetailsActivity.class).putExtra("participants", saved)).setup().get();
        assertTrue(shows(details, "北京星光青年艺术团"));
        assertTrue(shows(details, "2人"));
        assertTrue(shows(details, "王演员"));

        // Two more presses of next reach the venue step, where the venue row is tapped and its
        // started intent opens the venue screen.
        click(screen.nextBtn);
        click(screen.nextBtn);
        waitFor(() -> rowShowing(screen, "北京星光排练厅") != null);
        click(rowShowing(screen, "北京星光排练厅"));
        LookPerformanceVenueActivity venueScreen = Robolectric.buildActivity(LookPerformanceVenueActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(shows(venueScreen, "文艺表演团体场所"));
        assertTrue(shows(venueScreen, "110105130001"));
    }
}
