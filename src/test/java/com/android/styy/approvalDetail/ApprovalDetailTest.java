/*
 * The approver's detail screens (jobs 76, 77, 78): a submitted performance application opens with
 * its basic information, a tour filing with the show it belongs to and that show's performers,
 * content and sessions, an added-venue filing with its show, handler, performers and added place
 * (saved without a place type, it opens its session detail), the finished show with its
 * performers, content and sessions, a broker-agency application with its sections (the seeded
 * agency with its licence data, agents and managers), a script-venue filing with its venue, read
 * from the stand-in server's approval detail. Detail sections and lists keep what they show when
 * the system recreates them.
 */
package com.android.styy.approvalDetail;

import static com.android.styy.mine.MineTestSupport.APPROVER;
import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.post;
import static com.android.styy.mine.MineTestSupport.rowShowing;
import static com.android.styy.mine.MineTestSupport.shows;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.styy.TestServer;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.approvalDetail.view.activity.ApprovalAlcDetailActivity;
import com.android.styy.approvalDetail.view.perform.ApprovalPerMarketInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerBrokeAInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerBusinessAgentFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerMInvestorListFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerManageLFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerTheaterFragment;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPerBrokerADetailActivity;
import com.android.styy.approvalDetail.view.script.ApprovalScriptDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Most tests follow the same pattern: as the enterprise, create and submit through direct posts;
 * log out; log in as the approver; open a detail screen. Other tests open seeded records by fixed
 * ids. Each check polls the screen text with shows until it appears.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalDetailTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Logging out after every test means the next login starts from no session, whichever role the
     * previous test ended in.
     */
    @After
    public void out() {
        logout();
    }

    /**
     * Builds the intent every detail screen reads. The inst id is derived from the main id, so
     * mainId "10222" gives key_inst_id "inst10222".
     */
    private static Intent open(Class<?> screen, String mainId, String businessId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("key_main_id", mainId).putExtra("key_business_id", businessId).putExtra("key_inst_id", "inst" + mainId);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void performanceApplicationShowsItsBasicInformation() {
        // The application is created and submitted as the enterprise, because the approver sees
        // only submitted records.
        login(ENTERPRISE);
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("showName", "审批详情测试音乐会");
        req.put("showBegindate", "2026-12-18");
        req.put("showEnddate", "2026-12-20");
        req.put("placeAddress", "北京市朝阳区示例剧场");
        // The create call returns the stored record, and its showActivityId is the id the detail
        // screen is opened with.
        Map<String, Object> rec = (Map<String, Object>) post("enterprise/business/product/showActivity/create?businessID=012011", req);
        String id = String.valueOf(rec.get("showActivityId"));
        // Submitting with a null body sends only the id in the query string.
        post("enterprise/business/product/showActivity/submit?showActivityId=" + id, null);
        logout();

        // The same business code used to create the record is passed to the detail screen.
        login(APPROVER);
        ApprovalAlcDetailActivity detail = Robolectric.buildActivity(ApprovalAlcDetailActivity.class,
                open(ApprovalAlcDetailActivity.class, id, "012011")).setup().get();
        // The basic-information section shows the show name sent at creation.
        waitFor(() -> shows(detail, "审批详情测试音乐会"));
    }

    @Test
    public void tourFilingShowsTheShowItBelongsTo() {
        // Record 10222 is seeded on the server, so this test creates nothing.
        login(APPROVER);
        ApprovalAlcDetailActivity detail = Robolectric.buildActivity(ApprovalAlcDetailActivity.class,
                open(ApprovalAlcDetailActivity.class, "10222", "012041")).setup().get();
        // The first section shows both the show and the handler line with its phone in brackets.
        waitFor(() -> shows(detail, "星光青年艺术团跨省巡演") && shows(detail, "刘经办(13811110000)"));
        // Each next_btn tap moves one section forward; two taps reach the performers.
        for (int i = 0; i < 2; i++) tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "钱演员"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "江河巡礼组曲"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "上海示例大剧院"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        // After the last tap the check only needs the venue text still on screen.
        waitFor(() -> shows(detail, "上海示例大剧院"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addedVenueFilingShowsTheShowHandlerPerformersAndAddedPlace() {
        login(ENTERPRISE);
        // The filing is created against the seeded show 10217; the returned recordId identifies
        // the filing from here on.
        Map<String, Object> rec = (Map<String, Object>) post("enterprise/business/product/showRecord/create?businessID=012021&showActivityId=10217", null);
        String id = String.valueOf(rec.get("recordId"));
        Map<String, Object> place = new LinkedHashMap<>();
        // The added place is keyed by the filing's recordId, not by the show id 10217.
        place.put("showActivityId", id);
        // Screen type "3" is sent with no place type, the case the tap near the end of this test
        // relies on.
        place.put("screenType", "3");
        place.put("placeName", "广州示例大剧院");
        post("enterprise/business/product/showScreen/premiereSave", place);
        Map<String, Object> handler = new LinkedHashMap<>();
        handler.put("handler", "2");
        handler.put("proxyName", "赵经办");
        Map<String, Object> submit = new LinkedHashMap<>();
        // Submit takes a list of record ids plus a handler object, so one filing is wrapped in a
        // singleton list.
        submit.put("recordIdS", java.util.Collections.singletonList(id));
        submit.put("handlerDTO", handler);
        post("enterprise/business/product/showRecord/submit", submit);
        logout();

        login(APPROVER);
        ApprovalAlcDetailActivity detail = Robolectric.buildActivity(ApprovalAlcDetailActivity.class,
                open(ApprovalAlcDetailActivity.class, id, "012021")).setup().get();
        waitFor(() -> shows(detail, "星光青年艺术团夏日音乐节"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "赵经办"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "吴演员"));
        // Three taps move from the performers to the places section.
        for (int i = 0; i < 3; i++) tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "广州示例大剧院"));
        // The place was saved without a place type; tapping it opens its session detail.
        tap(rowShowing(detail.getWindow().getDecorView(), "广州示例大剧院"));
        // A started intent must exist before its target class is checked.
        Intent next = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        org.junit.Assert.assertNotNull(next);
        org.junit.Assert.assertEquals(com.android.styy.approvalDetail.view.activity.ApprovalSessionDetailActivity.class.getName(),
                next.getComponent().getClassName());
    }

    @Test
    public void finishedShowListsItsPerformersContentAndSessions() {
        // Record 10074 is a seeded finished show, walked section by section like the tour filing.
        login(APPROVER);
        ApprovalAlcDetailActivity detail = Robolectric.buildActivity(ApprovalAlcDetailActivity.class,
                open(ApprovalAlcDetailActivity.class, "10074", "012011")).setup().get();
        waitFor(() -> shows(detail, "星光青年艺术团城市巡礼演出"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "北京星光青年艺术团"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "城市巡礼组曲"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "北京朝阳示例剧场"));
    }

    @Test
    public void seededBrokerAgencyShowsItsLicenceDataAgentsAndManagers() {
        login(APPROVER);
        // Seeded agency 10047 under business 011021; its first section shows the company type.
        ApprovalPerBrokerADetailActivity detail = Robolectric.buildActivity(ApprovalPerBrokerADetailActivity.class,
                open(ApprovalPerBrokerADetailActivity.class, "10047", "011021")).setup().get();
        waitFor(() -> shows(detail, "有限责任公司"));
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        // The licence section shows the registered capital and economic type together.
        waitFor(() -> shows(detail, "500万元") && shows(detail, "私人控股"));
        // Three taps pass the sections between licence data and agents.
        for (int i = 0; i < 3; i++) tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "陈经纪"));
        // One more tap reaches the managers, whose post title is checked.
        tap(detail.findViewById(com.android.styy.R.id.next_btn));
        waitFor(() -> shows(detail, "执行董事"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void brokerAgencyApplicationOpensItsSections() {
        // A minimal agency application carrying only business id and company name is enough to
        // open the sections.
        login(ENTERPRISE);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("businessId", "011021");
        body.put("compName", "北京审批详情演出经纪有限公司");
        // save returns the main record, whose mainId is then submitted and opened.
        Map<String, Object> rec = (Map<String, Object>) post("enterprise/business/businessMain/save?businessId=011021", body);
        String mainId = String.valueOf(rec.get("mainId"));
        post("enterprise/business/businessMain/submit?mainId=" + mainId, null);
        logout();

        login(APPROVER);
        ApprovalPerBrokerADetailActivity detail = Robolectric.buildActivity(ApprovalPerBrokerADetailActivity.class,
                open(ApprovalPerBrokerADetailActivity.class, mainId, "011021")).setup().get();
        // The broker-agency screen titles itself by business and lays out its sections; its step
        // strip is horizontal, one step a page, so the strip is scrolled to the agents' step.
        waitFor(() -> shows(detail, "演出经纪机构设立"));
        androidx.recyclerview.widget.RecyclerView steps = detail.findViewById(com.android.styy.R.id.progress_rv);
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) steps.getAdapter()).getData();
        int agents = -1;
        // Scans every step and keeps the index of the last one titled with the agents' section;
        // agents stays -1 if none matches.
        for (int i = 0; i < data.size(); i++) {
            if ("专职演出经纪人信息".equals(((com.android.styy.work.model.WorkProgress) data.get(i)).getTitles())) agents = i;
        }
        // Scrolling the horizontal strip brings that step's page into view so its title can be
        // found.
        steps.scrollToPosition(agents);
        waitFor(() -> shows(detail, "专职演出经纪人信息"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scriptVenueFilingShowsItsVenue() {
        login(ENTERPRISE);
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("businessId", "021041");
        req.put("compName", "北京剧本杀测试馆");
        req.put("placeName", "北京剧本杀测试馆");
        req.put("placeAddress", "北京市海淀区示例路8号");
        Map<String, Object> rec = (Map<String, Object>) post("enterprise/business/company/businessScriptPlace/create?businessId=021041", req);
        String mainId = String.valueOf(rec.get("mainId"));
        post("enterprise/business/company/businessScriptPlace/submit?mainId=" + mainId, null);
        logout();

        login(APPROVER);
        ApprovalScriptDetailActivity detail = Robolectric.buildActivity(ApprovalScriptDetailActivity.class,
                open(ApprovalScriptDetailActivity.class, mainId, "021041")).setup().get();
        // The venue name doubles as company name, so either field on screen satisfies the check.
        waitFor(() -> shows(detail, "北京剧本杀测试馆"));
    }

    @Test
    public void theaterChangePageListsTheChangedTheater() {
        // Saving a theater against seeded main record 10211 puts a changed theater on that record.
        login(ENTERPRISE);
        Map<String, Object> theater = new LinkedHashMap<>();
        theater.put("mainId", "10211");
        theater.put("name", "变更新增示例剧场");
        post("enterprise/business/BusinessTheater/shangeSave", theater);
        logout();

        login(APPROVER);
        // A bare FragmentActivity hosts the section alone; commitNow attaches it synchronously
        // before the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ApprovalPerTheaterFragment.newsInstanceChange("10211", 1)).commitNow();
        waitFor(() -> shows(host, "变更新增示例剧场"));
    }

    @Test
    public void investorListLoadsAgainWhenTheSystemRecreatesIt() {
        login(APPROVER);
        // No detail screen is involved; the investor list is attached directly and then recreated.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ApprovalPerMInvestorListFragment.newsInstance("10047")).commitNow();
        // recreate destroys the activity and rebuilds it, along with the fragment, from saved
        // state, so the list must load again from its restored arguments.
        host.recreate();
        // The seeded investor's identity number is the text the reloaded list must show.
        waitFor(() -> shows(host.get(), "110105198001011238"));
    }

    @Test
    public void marketInfoSectionKeepsItsSectionAndDataWhenTheSystemRecreatesIt() {
        // The bean is built in memory, so no login or server call is needed; its address is the
        // only field set.
        ApprovalPerMarketResBean bean = new ApprovalPerMarketResBean();
        bean.setBusiAddress("北京市东城区重建示例路");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ApprovalPerMarketInfoFragment.newsInstanceChange(ApprovalPerMarketInfoFragment.MODEL_INFO_LICENSE, bean)).commitNow();
        // After recreation both the section label and the bean's address must still show, so the
        // mode and the data both come back.
        host.recreate();
        waitFor(() -> shows(host.get(), "经营范围") && shows(host.get(), "北京市东城区重建示例路"));
    }

    @Test
    public void brokerInfoSectionKeepsItsSectionAndDataWhenTheSystemRecreatesIt() {
        ApprovalPerMarketResBean bean = new ApprovalPerMarketResBean();
        bean.setBusiAddress("北京市西城区重建示例路");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ApprovalPerBrokeAInfoFragment.newsInstanceChange(ApprovalPerInfoFragment.MODEL_INFO_LICENSE, bean)).commitNow();
        host.recreate();
        // The same two texts as the market test, with a different address to tell the two apart.
        waitFor(() -> shows(host.get(), "经营范围") && shows(host.get(), "北京市西城区重建示例路"));
    }

    @Test
    public void agentAndManagerListsLoadAgainWhenTheSystemRecreatesThem() {
        login(APPROVER);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Both lists are added to the same container in one commit, so a single recreate rebuilds
        // both.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ApprovalPerBusinessAgentFragment.newsInstance("10047"))
                .add(android.R.id.content, ApprovalPerManageLFragment.newsInstance("10047")).commitNow();
        host.recreate();
        // The agent's name and the manager's post title must both reappear after recreation.
        waitFor(() -> shows(host.get(), "陈经纪") && shows(host.get(), "执行董事"));
    }
}
