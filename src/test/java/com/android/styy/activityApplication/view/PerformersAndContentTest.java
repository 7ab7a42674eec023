/*
 * Jobs 32 and 33: performers and programme entries already filed by the enterprise are searched,
 * ticked and copied into a new application; confirming with nothing ticked shows the screen's
 * message and sends nothing; a team found by its licence lists its members and keeps its name; a
 * performer and a team are edited with their sex kept; a performer is deleted; a programme entry is
 * edited and deleted; coming back to the programme list shows each entry once.
 */
package com.android.styy.activityApplication.view;

import static com.android.styy.activityApplication.PerfTestSupport.click;
import static com.android.styy.activityApplication.PerfTestSupport.layout;
import static com.android.styy.activityApplication.PerfTestSupport.rowShowing;
import static com.android.styy.activityApplication.PerfTestSupport.shownText;
import static com.android.styy.activityApplication.PerfTestSupport.shows;
import static com.android.styy.activityApplication.PerfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.PerfTestSupport;
import com.android.styy.activityApplication.adapter.AutoAddAdapter;
import com.android.styy.activityApplication.model.Participants;
import com.google.gson.JsonParser;
import com.android.styy.login.Ui;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Every test runs under Robolectric against the shared TestServer, and each test drafts its own
 * show activities, so the stored-record checks below are filtered by the showActivityId that the
 * test itself drafted.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformersAndContentTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Runs before each test, so every screen below is opened under the enterprise account.
     */
    @Before
    public void login() {
        PerfTestSupport.login(PerfTestSupport.ENTERPRISE);
    }

    /**
     * Counts the records of the named collection whose showActivityId, passed through
     * String.valueOf, equals the given id; a record with no such field gives "null" and so is not
     * counted.
     */
    private static long count(String collection, String showActivityId) {
        return TestServer.get().records(collection).stream()
                .filter(r -> showActivityId.equals(String.valueOf(r.get("showActivityId")))).count();
    }

    /** Job 32: an earlier performer is listed and copied into the new application. */
    @Test
    public void earlierPerformerIsCopied() {
        // The performer is filed under this earlier draft, not the new one, so the new draft's
        // count starts at zero and can only become one by copying.
        String earlier = PerfTestSupport.draftShowActivity("旧演出甲", "012011");
        Map<String, Object> performer = new HashMap<>();
        performer.put("showActivityId", earlier);
        performer.put("joinorName", "王小明");
        performer.put("joinorType", "个人");
        performer.put("joinorDuty", "演员");
        performer.put("sex", "1");
        performer.put("region", "1");
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", performer);
        String id = PerfTestSupport.draftShowActivity("新演出乙", "012011");

        Application app = RuntimeEnvironment.getApplication();
        ActorsSearchActivity search = Robolectric.buildActivity(ActorsSearchActivity.class, new Intent(app, ActorsSearchActivity.class)
                .putExtra("type", 1).putExtra("mainId", id).putExtra("isUpdate", false)).setup().get();
        // The search list loads asynchronously, so nothing is tapped until a row showing the
        // performer's name appears.
        waitFor(() -> rowShowing(search, "王小明") != null);

        // Confirming with nothing ticked is refused on the spot.
        click(search.tvTitleRight);
        assertEquals("至少选择一个演员", ShadowToast.getTextOfLatestToast());
        // A zero count for the new draft shows the refused confirm sent nothing to the server.
        assertEquals(0, count("showJoinor", id));

        // Ticking this row's checkbox is what lets the second confirm go through.
        click(rowShowing(search, "王小明").findViewById(R.id.select_ckb));
        click(search.tvTitleRight);
        // The copy is saved asynchronously: the test waits for exactly one stored performer under
        // the new id, then for the screen to finish, and only then checks the toast and RESULT_OK.
        waitFor(() -> count("showJoinor", id) == 1);
        waitFor(search::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }

    /** Job 32: 删除 on a performer removes that performer, also when a team with members is listed after it. */
    @Test
    public void performerIsDeleted() {
        String id = PerfTestSupport.draftShowActivity("团体演出乙", "012011");
        Map<String, Object> team = new HashMap<>();
        team.put("showActivityId", id);
        team.put("joinorName", "北京星光青年艺术团");
        team.put("joinorType", "文艺表演团体(内地)");
        team.put("showGroupJoinorList", java.util.Collections.singletonList(java.util.Collections.singletonMap("joinorId", "E1")));
        // filed long before, so the team is listed last
        team.put("joinorId", PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", team));
        // This second post carries the joinorId returned by the first post plus an old creatime;
        // the final count of 1 after deleting the performer holds only if the server keeps the
        // team as one record, not two.
        team.put("creatime", "2000-01-01 00:00:00");
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", team);
        // The performer starts as a copy of the team so it shares its showActivityId, then drops
        // the member list, joinorId and creatime so it is filed as a separate, newer record.
        Map<String, Object> performer = new HashMap<>(team);
        performer.put("joinorName", "王小明");
        performer.put("joinorType", "个体演员(内地)");
        performer.keySet().removeAll(java.util.Arrays.asList("showGroupJoinorList", "joinorId", "creatime"));
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", performer);

        // The form loads the draft given by mainId; after its name shows, next plus the dialog's
        // OK brings up the performers list.
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAlcActivity.class)
                .putExtra("businessId", "012011").putExtra("mainId", id)).setup().get();
        waitFor(() -> PerfTestSupport.shows(form, "团体演出乙"));
        click(form.nextBtn);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> rowShowing(form, "王小明") != null);
        // The delete icon opens a confirm dialog, and the dialog's OK is what sends the delete.
        click(rowShowing(form, "王小明").findViewById(R.id.del_iv));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // the server stores the delete before its reply reaches the screen: wait for the screen's answer
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // One record left means only the performer went, while the team listed after it was kept.
        assertEquals(1, count("showJoinor", id));
    }

    /** Job 32: 编辑 opens a performer and a team's members with their stored sex, and 保存 sends it back as stored. */
    @Test
    public void editedPerformerAndTeamKeepTheirSex() {
        // The performer is stored with sex "2"; the team below is copied from it, so it carries
        // the same showActivityId and attachment list, then gets its own members (sexes "1" and
        // "2") and approvalNum.
        String id = PerfTestSupport.draftShowActivity("个人演出庚", "012011");
        Map<String, Object> performer = new HashMap<>();
        performer.put("showActivityId", id);
        performer.put("joinorName", "周女士");
        performer.put("joinorType", "个体演员(内地)");
        performer.put("sex", "2");
        performer.put("businessMainAttachDTOList", Collections.singletonList(Collections.singletonMap("attachId", "D7752BFF68141FD8E040007F0100672C")));
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", performer);
        Map<String, Object> team = new HashMap<>(performer);
        team.put("joinorName", "北京星光青年艺术团");
        team.put("joinorType", "文艺表演团体(内地)");
        team.put("approvalNum", "110105110002");
        team.put("showGroupJoinorList", java.util.Arrays.asList(Map.of("joinorName", "周演员", "sex", "1"), Map.of("joinorName", "吴演员", "sex", "2")));
        PerfTestSupport.post("enterprise/business/product/showJoinor/addPeople", team);

        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActivityAlcActivity.class)
                .putExtra("businessId", "012011").putExtra("mainId", id)).setup().get();
        waitFor(() -> shows(form, "个人演出庚"));
        click(form.nextBtn);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> rowShowing(form, "周女士") != null && rowShowing(form, "北京星光青年艺术团") != null);

        // Robolectric only records the edit icon's started intent, so the test builds the edit
        // screen from that intent itself.
        click(rowShowing(form, "周女士").findViewById(R.id.edit_iv));
        ParticipantsSelectActivity person = Robolectric.buildActivity(ParticipantsSelectActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // The test expects a stored sex of "2" to load as the checked "女" option.
        assertTrue(((android.widget.RadioButton) rowShowing(person, "女").findViewById(R.id.agent_rb)).isChecked());
        // Saving without touching anything must write the same sex back, checked against the
        // stored record once the screen has finished.
        click(person.tvTitleRight);
        waitFor(person::isFinishing);
        assertEquals("2", joinor(id, "周女士").get("sex"));

        click(rowShowing(form, "北京星光青年艺术团").findViewById(R.id.edit_iv));
        ParticipantsSelectActivity edit = Robolectric.buildActivity(ParticipantsSelectActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // Team members load asynchronously; the second member, filed with sex "2", must show "女",
        // and the licence field must hold the stored approvalNum.
        waitFor(() -> rowShowing(edit, "吴演员") != null);
        assertEquals("女", ((TextView) rowShowing(edit, "吴演员").findViewById(R.id.sex_tv)).getText().toString());
        assertEquals("110105110002", ((EditText) rowShowing(edit, "许可/备案证号：").findViewById(R.id.select_tv)).getText().toString());
        click(edit.tvTitleRight);
        waitFor(edit::isFinishing);
        // Index 1 is the second member of the saved list, the one filed with sex "2"; the
        // approvalNum must also survive the save.
        assertEquals("2", ((Map<?, ?>) ((java.util.List<?>) joinor(id, "北京星光青年艺术团").get("showGroupJoinorList")).get(1)).get("sex"));
        assertEquals("110105110002", joinor(id, "北京星光青年艺术团").get("approvalNum"));
    }

    /**
     * Returns the first showJoinor record matching both id and name; findFirst().get() throws
     * NoSuchElementException when none matches, so a missing record fails the test here.
     */
    private static Map<String, Object> joinor(String showActivityId, String name) {
        return TestServer.get().records("showJoinor").stream()
                .filter(r -> showActivityId.equals(String.valueOf(r.get("showActivityId"))) && name.equals(r.get("joinorName"))).findFirst().get();
    }

    /** Job 33: an earlier programme entry is ticked and copied into the new application. */
    @Test
    public void earlierProgrammeIsCopied() {
        // As with the performer, the programme entry is filed under an earlier draft so that the
        // new draft starts with no content.
        String earlier = PerfTestSupport.draftShowActivity("旧演出丙", "012011");
        Map<String, Object> content = new HashMap<>();
        content.put("showActivityId", earlier);
        content.put("programName", "黄河大合唱");
        content.put("programType", "1");
        PerfTestSupport.post("enterprise/business/product/showContent/video/uplode", content);
        String id = PerfTestSupport.draftShowActivity("新演出丁", "012011");

        Application app = RuntimeEnvironment.getApplication();
        SelectContentActivity select = Robolectric.buildActivity(SelectContentActivity.class, new Intent(app, SelectContentActivity.class)
                .putExtra("type", 1).putExtra("mainId", id)).setup().get();
        waitFor(() -> rowShowing(select, "黄河大合唱") != null);

        click(select.tvTitleRight);
        // Confirming with nothing ticked must show the screen's message and store nothing for the
        // new draft.
        assertEquals("选择内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("showContent", id));

        click(rowShowing(select, "黄河大合唱").findViewById(R.id.select_ckb));
        click(select.tvTitleRight);
        // Wait for the single copied entry on the server, then for the screen to finish, before
        // reading its result code.
        waitFor(() -> count("showContent", id) == 1);
        waitFor(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    /** Job 32: a team found by its licence number lists its members by name and certificate type, and goes out with its name and licence number. */
    @Test
    public void teamFoundByLicenceListsItsMembers() {
        // Nothing is filed under this draft, so any members shown can only come from the licence
        // search.
        String id = PerfTestSupport.draftShowActivity("团体演出戊", "012011");
        Application app = RuntimeEnvironment.getApplication();
        ParticipantsSelectActivity select = Robolectric.buildActivity(ParticipantsSelectActivity.class,
                new Intent(app, ParticipantsSelectActivity.class).putExtra("type", 1).putExtra("mainId", id)).setup().get();
        waitFor(() -> rowShowing(select, "许可/备案证号：") != null);
        // The licence row is found by its label; its text field gets the number, then its own
        // search button is tapped.
        View search = rowShowing(select, "许可/备案证号：");
        ((EditText) search.findViewById(R.id.select_tv)).setText("110105110002");
        click(search.findViewById(R.id.license_search_tv));
        waitFor(() -> rowShowing(select, "周演员") != null);
        // Each member row must show the certificate type and stage name returned by the search.
        assertEquals("居民身份证", ((TextView) rowShowing(select, "周演员").findViewById(R.id.license_type_tv)).getText().toString());
        assertEquals("吴月", ((TextView) rowShowing(select, "吴演员").findViewById(R.id.stage_name_tv)).getText().toString());
        // The team fragment's base info must take the team's name and licence number from the
        // search result, since that is what it sends when saved.
        assertEquals("北京星光青年艺术团", select.showTeamFragment2.getBaseInfo().getJoinorName());
        assertEquals("110105110002", select.showTeamFragment2.getBaseInfo().getApprovalNum());
    }

    /** Job 33: a programme entry of the application is edited, then deleted, from its list. */
    @Test
    public void programmeIsEditedAndDeleted() {
        String id = PerfTestSupport.draftShowActivity("新演出己", "012011");
        Map<String, Object> content = new HashMap<>();
        content.put("showActivityId", id);
        content.put("programName", "茉莉花");
        content.put("programType", "1");
        content.put("businessMainAttachDTOList", Collections.singletonList(Collections.singletonMap("attachName", "节目单.png")));
        PerfTestSupport.post("enterprise/business/product/showContent/video/uplode", content);

        Application app = RuntimeEnvironment.getApplication();
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class, new Intent(app, ActivityAlcActivity.class)
                .putExtra("businessId", "012011").putExtra("mainId", id).putExtra("isUpdate", false).putExtra("create", false)).setup().get();
        waitFor(() -> shows(form, "新演出己"));
        click(form.nextBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The second next is pressed only after curPosition has reached 1, so that it moves on
        // from the performers step to the programme list.
        waitFor(() -> form.curPosition == 1);
        click(form.nextBtn);
        waitFor(() -> rowShowing(form, "茉莉花") != null);

        click(rowShowing(form, "茉莉花").findViewById(R.id.edit_iv));
        Intent edit = shadowOf(form).getNextStartedActivity();
        AddContentActivity screen = Robolectric.buildActivity(AddContentActivity.class, edit).setup().get();
        ((EditText) shownText(layout(screen), "茉莉花")).setText("茉莉花（新编）");
        click(screen.tvTitleRight);
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The edited entry is looked up by its new name across all stored content.
        assertTrue(TestServer.get().records("showContent").stream().anyMatch(r -> "茉莉花（新编）".equals(r.get("programName"))));

        click(rowShowing(form, "茉莉花").findViewById(R.id.del_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The wait ends only when the server holds no content for this draft and no row showing
        // the name is left in the list.
        waitFor(() -> count("showContent", id) == 0 && rowShowing(form, "茉莉花") == null);
    }

    /** Job 33: coming back to the programme list shows each earlier entry once. */
    @Test
    public void programmeListIsNotDoubledOnResume() {
        String earlier = PerfTestSupport.draftShowActivity("旧演出癸", "012011");
        Map<String, Object> content = new HashMap<>();
        content.put("showActivityId", earlier);
        content.put("programName", "二泉映月");
        content.put("programType", "1");
        PerfTestSupport.post("enterprise/business/product/showContent/video/uplode", content);
        String id = PerfTestSupport.draftShowActivity("新演出癸", "012011");

        ActivityController<SelectContentActivity> controller = Robolectric.buildActivity(SelectContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectContentActivity.class).putExtra("type", 1).putExtra("mainId", id)).setup();
        SelectContentActivity select = controller.get();
        waitFor(() -> rowShowing(select, "二泉映月") != null);
        // Keeps a reference to the adapter's current list and its size, so a reload can be seen
        // either as a new list object or as a size change on the same one.
        List<?> shown = select.searchAdapter.getData();
        int rows = shown.size();

        // Pausing and resuming runs whatever the screen does on resume, which is where a reload
        // happens.
        controller.pause().resume();
        // Once a reload is seen, the row count must equal the count before it, so the earlier
        // entries were not appended a second time.
        waitFor(() -> select.searchAdapter.getData() != shown || shown.size() != rows);
        assertEquals(rows, select.searchAdapter.getData().size());
    }

    /** A venue-list adapter (no cert-type list) shows a row's type id as it is. */
    @Test
    public void viewOnlyAdapterShowsTypeId() {
        // With a null first argument and false, getCertType is expected to return the id "1"
        // unchanged.
        assertEquals("1", new AutoAddAdapter(null, false).getCertType("1"));
    }

    /** A quote or backslash in a value still gives JSON that reads back the same. */
    @Test
    public void rowJsonKeepsQuoteAndBackslash() {
        // The value holds a double quote and a backslash; parsing mapToJson's output with Gson and
        // reading placeName back must give the exact original, so both characters have to be
        // escaped in the JSON.
        String json = new Participants().mapToJson(Collections.singletonMap("placeName", "星光\"剧场\\1号"));
        assertEquals("星光\"剧场\\1号", JsonParser.parseString(json).getAsJsonObject().get("placeName").getAsString());
    }
}
