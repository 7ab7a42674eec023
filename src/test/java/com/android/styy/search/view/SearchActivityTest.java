/*
 * Job 26: searching services and news from the work tab. An empty keyword only shows the hint; a
 * keyword opens the result tabs, where the services tab keeps the services whose name holds it and
 * the announcement tab asks the server; a later keyword without hits shows the empty view.
 */
package com.android.styy.search.view;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.nextStarted;
import static com.android.styy.home.HomeKit.toast;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.home.model.CommonService;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the search screen and the result screen it starts, reading the adapters' data and the
 * views the server's replies fill in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @Test
    public void emptyKeywordOnlyHints() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 2)).setup().get();
        click(a.findViewById(R.id.search_tv));
        assertEquals("请输入搜索内容", toast());
        // No activity was started for an empty keyword.
        assertNull(nextStarted());
    }

    @Test
    public void keywordOpensResultTabsWithMatchingServicesAndNews() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 2)).setup().get();
        a.searchEt.setText("演出");
        click(a.findViewById(R.id.search_tv));
        Intent next = nextStarted();
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("演出", next.getStringExtra("key"));

        // Built from the exact intent the search screen started, so its extras reach the result
        // screen unchanged.
        SearchAllActivity all = Robolectric.buildActivity(SearchAllActivity.class, next).setup().get();
        SearchWorkFragment work = (SearchWorkFragment) all.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchWorkFragment).findFirst().get();
        // Also waits for a non-empty list; an empty one would let the loop below pass without
        // checking anything.
        until(() -> "演出".equals(all.searchEt.getText().toString()) && !work.workAdapter.getData().isEmpty());
        for (CommonService s : work.workAdapter.getData()) {
            // The service name is the failure message, so a service that does not match is named
            // when the test fails.
            assertTrue(s.getName(), s.getName().contains("演出"));
        }

        // A second result screen is opened directly with type 1, without going through the search
        // screen.
        SearchAllActivity news = Robolectric.buildActivity(SearchAllActivity.class,
                new Intent().putExtra("key", "统计直报").putExtra("type", 1)).setup().get();
        // Picks the news fragment whose type is 1, since the result screen may hold more than one
        // news fragment.
        SearchNewsFragment notice = (SearchNewsFragment) news.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchNewsFragment && ((SearchNewsFragment) f).type == 1).findFirst().get();
        until(() -> notice.workInfoAdapter.getData().size() == 1);
        assertEquals("关于做好年度统计直报工作的通知", notice.workInfoAdapter.getData().get(0).getTitle());
        // Lets the first load finish before the keyword changes.
        until(() -> notice.srl.getState() == RefreshState.None);
        // The search button is not tapped; editing the text alone is expected to bring the empty
        // result.
        news.searchEt.setText("无此通知");
        until(() -> notice.workInfoRv.findViewById(R.id.empty_tv) != null);
    }
}
