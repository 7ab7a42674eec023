/*
 * Jobs 88, 97 and 98: the service tab. It shows today's date, with location allowed the city at the
 * phone's position and that city's weather today, and the categorised service grid;
 * the grid opens the public queries, starts the safety inspection when the server says it is
 * open, and opens online training in the web page screen once the user is logged in (before
 * that, the login screen).
 */
package com.android.styy.service.view;

import static com.android.styy.service.SvcUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.android.styy.home.model.BuMenum;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.home.model.CommonService;
import com.android.styy.mine.view.SecurityCheckActivity;
import com.android.styy.service.SvcUi;
import com.android.styy.service.adapter.ServiceAdapter;
import com.android.styy.web.H5BaseActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void loggedOut() {
        SvcUi.clearSession();
    }

    private AppCompatActivity host;
    private ServiceFragment fragment;

    private void openTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The grid position of the given service's entry. */
    private int position(BuMenum service) {
        List<CommonService> data = ((ServiceAdapter) fragment.commonServicesRv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeader && data.get(i).getBuMenum() == service) {
                return i;
            }
        }
        throw new AssertionError("no grid entry " + service);
    }

    /** Taps the grid entry of the given service, as the grid's item listener receives it. */
    private void tap(BuMenum service) {
        ServiceAdapter adapter = (ServiceAdapter) fragment.commonServicesRv.getAdapter();
        // a view of its own per tap, so the grid's repeated-tap guard never drops it
        View cell = new View(host);
        cell.setId(View.generateViewId());
        adapter.getOnItemClickListener().onItemClick(adapter, cell, position(service));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started, from the tab's host or through the application context. */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void serviceTabShowsTheDateAndTheGrid() {
        openTab();
        assertTrue(fragment.yearTv.getText().toString().contains("年"));
        assertTrue(fragment.todayTv.getText().toString().matches("(周|星期).+"));
        tap(BuMenum.PerformanceBrokerQueryCertificate);
        assertEquals(PerformanceBrokerQueryActivity.class.getName(), next().getComponent().getClassName());
        // the grid has room on the tab, and its 失信主体 cell, scrolled to, opens the list
        RecyclerView grid = fragment.commonServicesRv;
        assertTrue(grid.getHeight() > 0);
        int at = position(BuMenum.TravelPlatformDishonesty);
        grid.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        SvcUi.click(grid.findViewHolderForAdapterPosition(at).itemView);
        assertEquals(DishonestSubjectActivity.class.getName(), next().getComponent().getClassName());
        tap(BuMenum.MinisterialApproval);
        assertEquals(BjgsDataActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void allowedLocationShowsTheCityAndItsWeather() {
        SPUtils.getInstance("user_agreement_spu").put("service_location_time", System.currentTimeMillis()); // prompt accepted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.65);
        fix.setLongitude(104.05);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        openTab();
        until(() -> fragment.temperatureTv.getText().toString().contains("°C") && fragment.weatherTv.length() > 0);
        assertEquals("四川省 > 成都市 > 武侯区", fragment.cityTv.getText().toString());
        assertEquals("阴", fragment.weatherTv.getText().toString());
        assertTrue(fragment.temperatureTv.getText().toString().contains("25"));
    }

    @Test
    public void safetyInspectionOpensTheCheckPage() {
        openTab();
        tap(BuMenum.SafeCheck);
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = next();
        assertEquals(SecurityCheckActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("checkUrl").endsWith("h5/safety.html"));
    }

    @Test
    public void onlineTrainingNeedsLoginThenOpensTheWebPage() {
        openTab();
        tap(BuMenum.ServiceOnlineTraining);
        assertEquals(NewLoginActivity.class.getName(), next().getComponent().getClassName());

        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        tap(BuMenum.ServiceOnlineTraining);
        Intent web = next();
        assertEquals(H5BaseActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.toUri(0), web.toUri(0).contains("zxpxapi"));
    }
}
