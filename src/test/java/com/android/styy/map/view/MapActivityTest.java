/*
 * Job 12: the map-based query. Picking a market type lists the units of that type within the chosen
 * distance of the map centre, a list row opens its detail window (whose 详情 shows the operator's
 * licence), and a place searched for is kept in the search history until the history is cleared.
 */
package com.android.styy.map.view;

import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.shows;
import static com.android.styy.service.SvcUi.until;
import static com.android.styy.service.SvcUi.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.map.manager.MapSearchHistoryManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void venuesAroundTheCentreThenADetail() {
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        click(a, R.id.btn_market_type_show);
        until(() -> a.mapMarkListView.getVisibility() == View.VISIBLE && shows(a.mapMarkListView, "示例大剧院"));
        assertTrue(shows(a.mapMarkListView, "示例音乐厅"));
        assertFalse(shows(a.mapMarkListView, "北京示例大酒店"));
        assertEquals("共找到2家演出场所", a.tvEmptyTip.getText().toString());

        click((View) withText(a.mapMarkListView, "示例大剧院").getParent());
        assertEquals(View.VISIBLE, a.mapMarkDetailView.getVisibility());
        assertTrue(shows(a.mapMarkDetailView, "北京市西城区示例大街1号"));
        // 详情 loads the licence of the venue's operator
        click(a.mapMarkDetailView.findViewById(R.id.tv_message_detail));
        MapMarkDetailActivity detail = Robolectric.buildActivity(MapMarkDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        until(() -> shows(detail.getWindow().getDecorView(), "许可/备案证号：110102130001"));
        assertTrue(shows(detail.getWindow().getDecorView(), "2018-06-01~2038-05-31"));

        click(a, R.id.btn_market_type_hotel);
        until(() -> shows(a.mapMarkListView, "北京示例大酒店"));
        assertFalse(shows(a.mapMarkListView, "示例大剧院"));

        // within 1 km of the centre lies neither theatre (both about 1.5 km away)
        click((View) withText(a.mapMarkListView, "1km").getParent());
        // a user waits for the hotels within 1 km to load (the app's loading dialog) before the next tap
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.btn_market_type_show);
        until(() -> "周边暂无演出场所".equals(a.tvEmptyTip.getText().toString()));
    }

    @Test
    public void searchHistoryIsKeptAndCleared() {
        MapSearchHistoryManager.getInstance().clearSearchHistory();
        MapSearchHistoryManager.getInstance().addSearchHistory("示例大街", new LatLng(39.90, 116.39));
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        click(a, R.id.view_search_enter_txt);
        assertEquals(View.VISIBLE, a.searchView.getVisibility());
        until(() -> shows(a.historyRecyclerView, "示例大街"));

        // a history row becomes the new centre and closes the search panel
        click((View) withText(a.historyRecyclerView, "示例大街").getParent());
        assertEquals(View.GONE, a.searchView.getVisibility());
        assertEquals("示例大街", a.txtSearchLocation.getText().toString());

        click(a, R.id.view_search_result);
        click(a, R.id.btn_history_clear);
        assertTrue(MapSearchHistoryManager.getInstance().getSearchHistory().isEmpty());
    }

    @Test
    public void emptySearchKeyShowsTheHint() {
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        click(a, R.id.view_search_enter_txt);
        click(a, R.id.txt_search);
        assertEquals("请输入地点名称", com.android.styy.service.SvcUi.toast());
    }
}
