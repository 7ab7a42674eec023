/*
 * Job 89: the foreign-related performance query lists the approved activities the server holds,
 * and the name box narrows the list on query; the script query finds a filed script by name.
 */
package com.android.styy.message.view;

import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.MineTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Each test either creates, submits and approves records through MineTestSupport, or relies on
 * records the server holds from the start. It then opens PerformanceQueryActivity with a
 * "queryClass" extra that picks the performance list or the script list.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceQueryActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @After
    public void out() {
        MineTestSupport.logout();
    }

    @SuppressWarnings("unchecked")
    private static void approvedActivity(String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("showName", name);
        body.put("businessId", "012011");
        body.put("showBegindate", "2026-01-01");
        body.put("showEnddate", "2026-12-31");
        Map<String, Object> rec = (Map<String, Object>) MineTestSupport.post("enterprise/business/product/showActivity/create", body);
        String id = String.valueOf(rec.get("showActivityId"));
        Map<String, Object> submit = new HashMap<>();
        submit.put("showActivityId", id);
        MineTestSupport.post("enterprise/business/product/showActivity/submit?showActivityId=" + id, submit);
        MineTestSupport.approve(id);
    }

    @Test
    public void approvedPerformancesListAndNameFilters() {
        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        // A nanoTime suffix makes the names unique, so records left on the shared server by other
        // tests or runs cannot match the filters below.
        String tag = "查询" + System.nanoTime();
        approvedActivity(tag + "甲团巡演");
        approvedActivity(tag + "乙团音乐会");
        // Logs out before querying, so the list is read without a login.
        MineTestSupport.logout();

        PerformanceQueryActivity a = Robolectric.buildActivity(PerformanceQueryActivity.class,
                new Intent().putExtra("queryClass", "涉外营业性演出活动查询")).setup().get();
        // Only rows starting with the tag are counted, because the list also holds other approved
        // activities; exactly the 2 created here must appear.
        until(() -> a.adapter.getData().stream().filter(p -> p.getShowName() != null && p.getShowName().startsWith(tag)).count() == 2);

        // The name box narrows the list to the single activity whose name holds the entered text;
        // the rendered row must show it too.
        a.searchEt.setText(tag + "乙团");
        com.android.styy.login.Ui.click(a, R.id.query_tv);
        until(() -> a.adapter.getData().size() == 1);
        assertEquals(tag + "乙团音乐会", a.adapter.getData().get(0).getShowName());
        assertTrue(MineTestSupport.shows(a, tag + "乙团音乐会"));
    }

    @Test
    public void theRegistersHoldAnApprovedForeignPerformanceAndAScriptVenueFromTheStart() {
        PerformanceQueryActivity a = Robolectric.buildActivity(PerformanceQueryActivity.class,
                new Intent().putExtra("queryClass", "涉外营业性演出活动查询")).setup().get();
        // This activity is in the server's data from the start, so no record is created first.
        until(() -> a.adapter.getData().stream().anyMatch(p -> "维也纳室内乐团北京音乐会".equals(p.getShowName())));

        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        PerformanceQueryActivity s = Robolectric.buildActivity(PerformanceQueryActivity.class,
                new Intent().putExtra("queryClass", "剧本娱乐场所查询")).setup().get();
        s.searchEt.setText("长安夜行");
        com.android.styy.login.Ui.click(s, R.id.query_tv);
        // Searching by the script name returns one row, whose place is the venue filed for that
        // script.
        until(() -> s.scriptAdapter.getData().size() == 1);
        assertEquals("谜境剧本娱乐体验馆", s.scriptAdapter.getData().get(0).getPlaceName());
    }

    @Test
    public void scriptQueryFindsAFiledScriptByName() {
        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        // A unique script name keeps earlier records out of the single-row check.
        String name = "剧本" + System.nanoTime();
        Map<String, Object> body = new HashMap<>();
        body.put("scriptName", name);
        body.put("approvalDate", "2025-03-01");
        MineTestSupport.post("enterprise/business/company/businessScriptInfo/create", body);

        PerformanceQueryActivity a = Robolectric.buildActivity(PerformanceQueryActivity.class,
                new Intent().putExtra("queryClass", "剧本娱乐场所查询")).setup().get();
        a.searchEt.setText(name);
        com.android.styy.login.Ui.click(a, R.id.query_tv);
        // The query must return exactly the one script filed above, matched by its name.
        until(() -> a.scriptAdapter.getData().size() == 1);
        assertEquals(name, a.scriptAdapter.getData().get(0).getScriptName());
    }
}
