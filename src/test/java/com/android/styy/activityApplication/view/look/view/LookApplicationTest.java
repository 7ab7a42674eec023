/*
 * Job 38: a submitted performance application opens read-only from the activity list ("查看备案")
 * and shows what was filed: its mainland type and its team with the member count.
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
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.PerfTestSupport;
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

@RunWith(RobolectricTestRunner.class)
public class LookApplicationTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void filedApplicationIsShownReadOnly() {
        PerfTestSupport.login(PerfTestSupport.ENTERPRISE);
        String id = PerfTestSupport.approvedShowActivity("新年交响音乐会", "012011");
        Map<String, Object> team = new HashMap<>();
        team.put("showActivityId", id);
        team.put("joinorType", "文艺表演团体(内地)");
        team.put("showGroupJoinorList", Arrays.asList(Collections.singletonMap("joinorId", "10007"),
                Collections.singletonMap("joinorId", "10008")));
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", team);
        Application app = RuntimeEnvironment.getApplication();
        AddPerformancePlaceActivity list = Robolectric.buildActivity(AddPerformancePlaceActivity.class,
                new Intent(app, AddPerformancePlaceActivity.class).putExtra("typeId", "012021")).setup().get();
        waitFor(() -> rowShowing(list, "新年交响音乐会") != null);
        click(rowShowing(list, "新年交响音乐会").findViewById(R.id.look_performances_tv));
        Intent look = shadowOf(list).getNextStartedActivity();
        assertEquals(LookActivityAlcActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(id, look.getStringExtra("showId"));

        LookActivityAlcActivity screen = Robolectric.buildActivity(LookActivityAlcActivity.class, look).setup().get();
        assertEquals("营业性演出(内地)", screen.titleTv.getText().toString());
        waitFor(() -> shows(screen, "新年交响音乐会"));
        waitFor(() -> shows(screen, "110105120001"));
        assertTrue(shows(screen, "内地"));
        click(screen.nextBtn);
        waitFor(() -> rowShowing(screen, "团体人数：") != null);
        assertEquals("2", ((TextView) rowShowing(screen, "团体人数：").findViewById(R.id.team_number_tv)).getText().toString());
    }
}
