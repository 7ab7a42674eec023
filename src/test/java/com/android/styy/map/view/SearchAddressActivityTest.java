/*
 * Job 49: pick an address on the map screen. Confirming before a place is picked shows the
 * screen's prompt and leaves it open; the input-tip search lists the places the keyword names, a
 * picked one is marked, and confirming returns it to the caller. With location allowed, the
 * phone's position (its GPS fix) gives the address at it without a search.
 */
package com.android.styy.map.view;

import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.toast;
import static com.android.styy.service.SvcUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.map.model.SearchAddress;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test builds SearchAddressActivity and reads its fields keyEt, addressAdapter, addressRv and
 * suggestionInfo directly. The chosen place is returned as the "suggestionInfo" serializable extra
 * of the result intent when the title-right button is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void confirmNeedsAPickedPlace() {
        SearchAddressActivity a = Robolectric.buildActivity(SearchAddressActivity.class).setup().get();
        // Confirming before any pick shows the prompt toast and leaves the activity open.
        click(a, R.id.tv_title_right);
        assertEquals("请搜索并选择地址后继续操作 ", toast());
        assertFalse(a.isFinishing());

        a.keyEt.setText("大厦");
        // The enter key on the keyword box starts the input-tip search; the server returns exactly
        // one tip for this keyword.
        a.keyEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until(() -> !a.addressAdapter.getData().isEmpty());
        assertEquals(1, a.addressAdapter.getData().size());
        // The item listener is invoked directly instead of clicking a row, so no layout of the
        // RecyclerView is needed; the idle then runs the work it posts to the looper.
        a.addressAdapter.getOnItemClickListener().onItemClick(a.addressAdapter, a.addressRv, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.addressAdapter.getData().get(0).isCheck());

        click(a, R.id.tv_title_right);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        SearchAddress picked = (SearchAddress) shadowOf(a).getResultIntent().getSerializableExtra("suggestionInfo");
        assertEquals("示例大厦", picked.getAddress());
        // The returned point carries the latitude from the server's tip, compared to within 1e-9.
        assertEquals(39.921, picked.getPt().getLatitude(), 1e-9);
    }

    @Test
    public void allowedLocationGivesTheAddressAtThePhonesPosition() {
        // Location permission and the simulated GPS fix are both set before the activity is built,
        // so it can read the position during startup without any search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2245);
        fix.setLongitude(121.5435);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        SearchAddressActivity a = Robolectric.buildActivity(SearchAddressActivity.class).setup().get();
        // suggestionInfo is filled once the address at the fix comes back from the server, so the
        // test waits for it before confirming.
        until(() -> a.suggestionInfo != null);

        click(a, R.id.tv_title_right);
        SearchAddress located = (SearchAddress) shadowOf(a).getResultIntent().getSerializableExtra("suggestionInfo");
        assertEquals("上海市浦东新区示例大道8号", located.getAddress());
        assertEquals(31.2245, located.getPt().getLatitude(), 1e-9);
    }

    @Test
    public void aTipWithoutAPointLeavesTheEarlierPick() {
        SearchAddressActivity a = Robolectric.buildActivity(SearchAddressActivity.class).setup().get();
        a.keyEt.setText("大厦");
        a.keyEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until(() -> !a.addressAdapter.getData().isEmpty());
        a.addressAdapter.getOnItemClickListener().onItemClick(a.addressAdapter, a.addressRv, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // An input tip that names an area has no point.
        a.addressAdapter.addData(new SearchAddress("示例区域", null, "", "示例区域", "北京市", "", ""));
        a.addressAdapter.getOnItemClickListener().onItemClick(a.addressAdapter, a.addressRv, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the pointless tip only shows this toast, and the earlier pick stays selected, as
        // the returned address below confirms.
        assertEquals("经纬度为空,请重新筛选地址", toast());

        click(a, R.id.tv_title_right);
        SearchAddress picked = (SearchAddress) shadowOf(a).getResultIntent().getSerializableExtra("suggestionInfo");
        assertEquals("示例大厦", picked.getAddress());
    }
}
