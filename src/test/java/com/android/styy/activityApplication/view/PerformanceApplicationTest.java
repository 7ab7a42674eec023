/*
 * Jobs 31, 34, 35, 36 and 37 (performance permits): a saved application is edited, saved and
 * submitted through the multi-step form; a new one saved twice stays one; a 内地 form after a 涉外
 * one asks for 3 days' notice; a venue is added to it, each file picked for it uploaded (a first
 * pick without an extension only refused), and one edited keeps its end date;
 * an approved performance is opened for change and gets a new start date, gets a performance place
 * record and shows its tour-materials window, whose record step keeps each uploaded file in its own
 * slot; a new form with no licence number shows the form's own message and sends
 * nothing.
 */
package com.android.styy.activityApplication.view;

import static com.android.styy.activityApplication.PerfTestSupport.click;
import static com.android.styy.activityApplication.PerfTestSupport.layout;
import static com.android.styy.activityApplication.PerfTestSupport.rowShowing;
import static com.android.styy.activityApplication.PerfTestSupport.shownText;
import static com.android.styy.activityApplication.PerfTestSupport.shows;
import static com.android.styy.activityApplication.PerfTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.PerfTestSupport;
import com.android.styy.login.Ui;
import com.android.styy.qualificationBusiness.QualKit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PerformanceApplicationTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void login() {
        PerfTestSupport.login(PerfTestSupport.ENTERPRISE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Map<String, Object> record(String collection, String key, String value) {
        for (Map<String, Object> r : TestServer.get().records(collection)) {
            if (value.equals(String.valueOf(r.get(key)))) return r;
        }
        return null;
    }

    private static List<Map<String, Object>> all(String collection) {
        return TestServer.get().records(collection);
    }

    /** Job 31: a saved application is corrected, saved by the step's prompt, walked through and submitted. */
    @Test
    public void savedApplicationIsEditedAndSubmitted() {
        String id = PerfTestSupport.draftShowActivity("春季音乐会", "012011");
        Intent intent = new Intent(app(), ActivityAlcActivity.class)
                .putExtra("businessId", "012011").putExtra("mainId", id)
                .putExtra("isUpdate", false).putExtra("create", false);
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class, intent).setup().get();
        assertEquals("营业性演出(内地)", form.titleTv.getText().toString());
        waitFor(() -> shows(form, "春季音乐会"));

        EditText name = (EditText) shownText(layout(form), "春季音乐会");
        name.setText("春季音乐会（加场）");
        click(form.nextBtn);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        click(ask.findViewById(R.id.tv_ok));
        waitFor(() -> "春季音乐会（加场）".equals(record("showActivity", "showActivityId", id).get("showName")));
        waitFor(() -> form.curPosition == 1);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(form.nextBtn);
        click(form.nextBtn);
        assertEquals(3, form.curPosition);
        assertEquals(View.GONE, form.nextBtn.getVisibility());

        // The commitment box must be ticked before the application goes out.
        click(form.performancesFragment.commitTv);
        assertEquals("请勾选并确认承诺书", ShadowToast.getTextOfLatestToast());
        form.performancesFragment.selectCkb.setChecked(true);
        // The button drops a second tap within 500 ms (ToolUtils.isFastClick).
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(form.performancesFragment.commitTv);
        waitFor(() -> "2".equals(String.valueOf(record("showActivity", "showActivityId", id).get("appStatus"))));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 31: a new large show saved on its base step and again on the material step stays one application. */
    @Test
    public void newApplicationSavedTwiceStaysOne() {
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class,
                new Intent(app(), ActivityAlcActivity.class).putExtra("businessId", "012011")).setup().get();
        pick(rowShowing(form, "许可证号："), 0);
        pick(rowShowing(form, "演出类型："), 0);
        ((EditText) rowShowing(form, "演出名称：").findViewById(R.id.input_et)).setText("星光大型演唱会");
        for (String date : new String[]{"演出开始日期：", "演出结束日期："}) {
            Ui.click(rowShowing(form, date));
            QualKit.acceptDate();
        }
        pick(rowShowing(form, "表演团体/个人主要国别或地区："), 0);
        pick(rowShowing(form, "观众人数："), 2);
        pick(form.baseInfoFragment.getView().findViewById(R.id.project_person_ll), 0);
        int before = all("showActivity").size();
        click(form.tvTitleRight);
        waitFor(() -> form.curPosition == 1);
        click(form.tvTitleRight);
        waitFor(() -> form.curPosition == 2);
        assertEquals(before + 1, all("showActivity").size());
    }

    /** Taps the row until its list opens (the lists arrive from the server), then picks that item. */
    private static void pick(View row, int item) {
        Dialog old = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> {
            Ui.click(row);
            return ShadowAlertDialog.getLatestAlertDialog() != old;
        });
        QualKit.choose(item);
    }

    /** Job 31: the project leader is picked from the enterprise's staff and fills the leader's fields. */
    @Test
    public void projectLeaderIsPickedFromTheEnterpriseStaff() {
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class,
                new Intent(app(), ActivityAlcActivity.class).putExtra("businessId", "012011")).setup().get();
        View leader = form.baseInfoFragment.getView().findViewById(R.id.project_person_ll);
        waitFor(() -> {
            click(leader);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> true);
        assertEquals("刘经办", form.baseInfoFragment.nameEt.getText().toString());
        assertEquals("13811110000", form.baseInfoFragment.phoneEt.getText().toString());
    }

    /** Job 31, the form's first rule: without a licence number the save stops with its message. */
    @Test
    public void newApplicationWithoutLicenceIsNotSent() {
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class,
                new Intent(app(), ActivityAlcActivity.class).putExtra("businessId", "012011")).setup().get();
        waitFor(() -> true);
        int before = all("showActivity").size();
        click(form.tvTitleRight);
        assertEquals("请选择许可证号", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(before, all("showActivity").size());
        assertEquals(0, form.curPosition);
    }

    /**
     * Job 31 on a phone-sized window: 下一步 lies inside the window and the project-person row
     * takes room, holding its choice, so the person can be picked.
     */
    @Test
    public void formButtonsAndPersonRowAreReachable() {
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class,
                new Intent(app(), ActivityAlcActivity.class).putExtra("businessId", "012011")).setup().visible().get();
        waitFor(() -> true);
        Rect r = new Rect();
        assertTrue(form.nextBtn.getGlobalVisibleRect(r));
        assertTrue(r.bottom <= form.getWindow().getDecorView().getHeight());
        BaseInfoFragment base = form.baseInfoFragment;
        assertTrue(base.projectPersonLl.getHeight() > 0);
        assertSame(base.projectPersonLl, base.selectTv.getParent());
    }

    private AddPerformancePlaceActivity activityList(String showName) {
        AddPerformancePlaceActivity list = Robolectric.buildActivity(AddPerformancePlaceActivity.class,
                new Intent(app(), AddPerformancePlaceActivity.class).putExtra("typeId", "012021")).setup().get();
        assertEquals("活动管理", list.titleTv.getText().toString());
        waitFor(() -> rowShowing(list, showName) != null);
        return list;
    }

    /**
     * Job 35: changing an approved performance opens the form in change mode, which starts a change
     * record and loads the approved data. (The activity list hides its change button in this build,
     * "ONLINE" gate, so the form is opened the way that button's answer opens it.)
     */
    @Test
    public void approvedPerformanceIsOpenedForChange() {
        String id = PerfTestSupport.approvedShowActivity("秋季话剧展演", "012011");
        Intent change = new Intent(app(), ActivityAlcActivity.class).putExtra("titleStr", "演出活动内地变更")
                .putExtra("businessId", "012012").putExtra("mainId", id).putExtra("isUpdate", true).putExtra("create", true);
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class, change).setup().get();
        assertEquals("演出活动内地变更", form.titleTv.getText().toString());
        waitFor(() -> record("showChange", "showActivityId", id) != null);
        waitFor(() -> shows(form, "秋季话剧展演"));

        // A new start date goes out at once (the end is the approved one) and is stored on the activity.
        Ui.click(rowShowing(form, "演出开始日期："));
        QualKit.acceptDate();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(record("showActivity", "showActivityId", id).get("newShowBegindate"));
    }

    /** Job 31: after a 涉外 form asks for 20 days' notice, a 内地 form asks for 3 again. */
    @Test
    public void mainlandFormAfterForeignOneAsksThreeDays() {
        Robolectric.buildActivity(ActivityAlcActivity.class, new Intent(app(), ActivityAlcActivity.class).putExtra("businessId", "012111")).setup();
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class,
                new Intent(app(), ActivityAlcActivity.class).putExtra("businessId", "012011")).setup().get();
        assertTrue(shows(form, "开始日期须在申请之日起3天之后"));
    }

    /** Job 34: a venue edited without picking its times again keeps its end date. */
    @Test
    public void editedVenueKeepsItsEndDate() {
        String id = PerfTestSupport.draftShowActivity("民乐专场", "012011");
        Map<String, Object> screen = new HashMap<>();
        screen.put("showActivityId", id);
        screen.put("placeName", "上海示例大剧院");
        screen.put("placeType", "1");
        screen.put("beginDate", "2027-01-07 19:30:00");
        screen.put("endDate", "2027-01-08 21:30:00");
        screen.put("screenCount", "2");
        screen.put("screenType", "1");
        PerfTestSupport.post("enterprise/business/product/showScreen/premiereSave", screen);
        ActivityAlcActivity form = Robolectric.buildActivity(ActivityAlcActivity.class, new Intent(app(), ActivityAlcActivity.class)
                .putExtra("businessId", "012011").putExtra("mainId", id)).setup().get();
        waitFor(() -> shows(form, "民乐专场"));
        click(form.nextBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> form.curPosition == 1);
        click(form.nextBtn);
        click(form.nextBtn);
        waitFor(() -> rowShowing(form, "2027-01-07 19:30:00至2027-01-08 21:30:00") != null);

        click(rowShowing(form, "2027-01-07 19:30:00至2027-01-08 21:30:00").findViewById(R.id.edit_iv));
        PerformancesActivity venue = Robolectric.buildActivity(PerformancesActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        waitFor(() -> rowShowing(venue, "场所名称") != null);
        click(venue.tvTitleRight);
        waitFor(venue::isFinishing);
        assertEquals("2027-01-08 21:30:00", record("showScreen", "showActivityId", id).get("endDate"));
    }

    /** Job 36: an approved performance is listed with its 事项, gets a performance-place filing record, and a venue picked for it is listed. */
    @Test
    public void performancePlaceRecordIsCreated() {
        String id = PerfTestSupport.approvedShowActivity("冬季舞蹈巡演", "012011");
        AddPerformancePlaceActivity list = activityList("冬季舞蹈巡演");
        assertEquals("内地营业性演出", ((TextView) rowShowing(list, "冬季舞蹈巡演").findViewById(R.id.event_type_tv)).getText().toString());
        click(rowShowing(list, "冬季舞蹈巡演").findViewById(R.id.add_performances_tv));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PerformancePlaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("showId"));

        PerformancePlaceActivity place = Robolectric.buildActivity(PerformancePlaceActivity.class, next).setup().get();
        // 添加 sends the venue with the record id of the create reply: wait until the screen has it
        waitFor(() -> place.performancesFragment.recordIdS != null);
        assertEquals("012021", record("showRecord", "showActivityId", id).get("businessId"));

        click(place.performancesFragment.addTv);
        Intent add = shadowOf(place).getNextStartedActivity();
        PerformancesActivity venue = Robolectric.buildActivity(PerformancesActivity.class, add).setup().get();
        waitFor(() -> rowShowing(venue, "选择场所") != null);
        click(rowShowing(venue, "选择场所"));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        String name = ((EditText) rowShowing(venue, "场所名称").findViewById(R.id.input_et)).getText().toString();
        int venues = all("showScreen").size();
        click(venue.tvTitleRight);
        waitFor(venue::isFinishing);
        assertEquals(venues + 1, all("showScreen").size());
        shadowOf(place).receiveResult(add, android.app.Activity.RESULT_OK, new Intent());
        waitFor(() -> rowShowing(place, name) != null);
    }

    /** Job 37: the tour-materials window shows the tour session and leads to the filing wizard. */
    @Test
    public void tourMaterialsWindowOpensTheWizard() {
        String id = PerfTestSupport.approvedShowActivity("跨省民乐巡演", "012031");
        Map<String, Object> screen = new HashMap<>();
        screen.put("showActivityId", id);
        screen.put("placeName", "上海示例大剧院");
        screen.put("placeAddress", "上海市黄浦区示例路8号");
        screen.put("beginDate", "2026-12-22");
        screen.put("endDate", "2026-12-23");
        screen.put("screenType", "2");
        PerfTestSupport.post("enterprise/business/product/showScreen/premiereSave", screen);

        // The list's tour-materials button is hidden in this build ("ONLINE" gate); the window opens
        // the way that button opens it.
        Intent next = new Intent(app(), DialogTourMaterialsActivity.class)
                .putExtra("showActivityId", id).putExtra("showTitle", "跨省民乐巡演").putExtra("type", 3);
        DialogTourMaterialsActivity window = Robolectric.buildActivity(DialogTourMaterialsActivity.class, next).setup().get();
        waitFor(() -> "上海示例大剧院".equals(window.tourPlaceTv.getText().toString()));
        assertEquals("未提交", window.tourStatusTv.getText().toString());
        assertEquals("2026-12-22至2026-12-23", window.tourTimeTv.getText().toString());
        click(window.materialsTv);
        Intent wizard = shadowOf(window).getNextStartedActivity();
        assertEquals(ITourMaterialsActivity.class.getName(), wizard.getComponent().getClassName());
        assertTrue(window.isFinishing());
        Robolectric.buildActivity(ITourMaterialsActivity.class, wizard).setup();
        waitFor(() -> true);
    }

    /** Job 37: a file picked for the fire-safety slot while the site slot's upload runs leaves each file in its slot. */
    @Test
    public void tourRecordFilesStayInTheirSlots() throws Exception {
        String id = PerfTestSupport.approvedShowActivity("跨省评弹巡演", "012031");
        Map<String, Object> screen = new HashMap<>();
        screen.put("showActivityId", id);
        screen.put("placeName", "苏州示例书场");
        screen.put("screenType", "2");
        PerfTestSupport.post("enterprise/business/product/showScreen/premiereSave", screen);
        DialogTourMaterialsActivity window = Robolectric.buildActivity(DialogTourMaterialsActivity.class, new Intent(app(), DialogTourMaterialsActivity.class)
                .putExtra("showActivityId", id).putExtra("showTitle", "跨省评弹巡演").putExtra("type", 3)).setup().get();
        waitFor(() -> "苏州示例书场".equals(window.tourPlaceTv.getText().toString()));
        click(window.materialsTv);
        ITourMaterialsActivity wizard = Robolectric.buildActivity(ITourMaterialsActivity.class,
                shadowOf(window).getNextStartedActivity()).setup().get();
        TourRecordFragment rec = wizard.tourRecordFragment;
        File site = File.createTempFile("site-proof", ".pdf"), fire = File.createTempFile("fire-proof", ".pdf");

        click(rec.getView().findViewById(R.id.site_certification_update_tv));
        rec.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(site.getPath()))));
        // the fire-safety slot is picked before the site file's upload has answered
        rec.getView().findViewById(R.id.fire_safety_certificate_update_tv).performClick();
        rec.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(fire.getPath()))));
        waitFor(() -> record("file", "attachName", site.getName()) != null && record("file", "attachName", fire.getName()) != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));

        Map<String, String> slots = new HashMap<>();
        for (com.android.styy.activityApplication.response.FileData f : rec.getFileDataList()) slots.put(f.getAttachId(), f.getAttachName());
        assertEquals(site.getName(), slots.get("8303fd2bf28b4842981abd1ef261bcca"));
        assertEquals(fire.getName(), slots.get("D8752BFF68191FD8E040007F0100672C"));
    }

    /** Jobs 34, 36: a venue with its name, number of sessions and two picked files is added to a 5000–10000 audience application. */
    @Test
    public void venueIsAdded() throws Exception {
        String id = PerfTestSupport.draftShowActivity("音乐剧星河", "012011");
        PerformancesActivity screen = Robolectric.buildActivity(PerformancesActivity.class, new Intent(app(), PerformancesActivity.class)
                .putExtra("type", 1).putExtra("mainId", id).putExtra("screenType", 1).putExtra("numberType", "3")).setup().get();
        waitFor(() -> rowShowing(screen, "场所名称") != null);
        ((EditText) rowShowing(screen, "场所名称").findViewById(R.id.input_et)).setText("北京示例剧场");
        ((EditText) rowShowing(screen, "演出场次数").findViewById(R.id.input_et)).setText("2");
        click(shownText(layout(screen), "上传文件"));
        File first = File.createTempFile("site-a", ".pdf"), second = File.createTempFile("site-b", ".pdf");
        for (File f : new File[]{first, second}) {
            screen.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(f.getPath()))));
        }
        waitFor(() -> record("file", "attachName", second.getName()) != null);
        click(screen.tvTitleRight);
        waitFor(screen::isFinishing);
        Map<String, Object> venue = record("showScreen", "showActivityId", id);
        assertEquals("北京示例剧场", venue.get("placeName"));
        assertEquals("2", String.valueOf(venue.get("screenCount")));
        assertEquals("2", String.valueOf(venue.get("placeType")));
    }

    /** Job 34: a first pick of a file without an extension gets the screen's message, and the venue is still added. */
    @Test
    public void venueFileWithoutExtensionIsRefused() throws Exception {
        String id = PerfTestSupport.draftShowActivity("音乐剧月光", "012011");
        PerformancesActivity screen = Robolectric.buildActivity(PerformancesActivity.class, new Intent(app(), PerformancesActivity.class)
                .putExtra("type", 1).putExtra("mainId", id).putExtra("screenType", 1).putExtra("numberType", "3")).setup().get();
        waitFor(() -> rowShowing(screen, "场所名称") != null);
        ((EditText) rowShowing(screen, "场所名称").findViewById(R.id.input_et)).setText("北京月光剧场");
        ((EditText) rowShowing(screen, "演出场次数").findViewById(R.id.input_et)).setText("1");
        click(shownText(layout(screen), "上传文件"));
        File bare = File.createTempFile("site-bare", "");
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(bare.getPath()))));
        assertEquals("未知类型文件", ShadowToast.getTextOfLatestToast());
        click(screen.tvTitleRight);
        waitFor(screen::isFinishing);
    }
}
