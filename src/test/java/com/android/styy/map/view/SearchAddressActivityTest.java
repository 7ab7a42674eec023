/*
 * Job 49: pick an address on the map screen. Confirming before a place is picked shows the
 * screen's prompt and leaves it open; a picked place (a row as the input-tip search fills them)
 * is marked, and confirming returns it to the caller.
 */
package com.android.styy.map.view;

import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.map.model.LatLngData;
import com.android.styy.map.model.SearchAddress;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void confirmNeedsAPickedPlace() {
        SearchAddressActivity a = Robolectric.buildActivity(SearchAddressActivity.class).setup().get();
        click(a, R.id.tv_title_right);
        assertEquals("请搜索并选择地址后继续操作 ", toast());
        assertFalse(a.isFinishing());

        a.addressAdapter.setNewData(Collections.singletonList(new SearchAddress("北京市西城区示例大街1号",
                new LatLngData(39.904, 116.389, 39.904, 116.389), "P1", "示例大剧院", "北京市", "西城区", "110102")));
        a.addressAdapter.getOnItemClickListener().onItemClick(a.addressAdapter, a.addressRv, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.addressAdapter.getData().get(0).isCheck());

        click(a, R.id.tv_title_right);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        SearchAddress picked = (SearchAddress) shadowOf(a).getResultIntent().getSerializableExtra("suggestionInfo");
        assertEquals("北京市西城区示例大街1号", picked.getAddress());
        assertEquals(39.904, picked.getPt().getLatitude(), 1e-9);
    }
}
