/*
 * Bookmarked service guides (job 72): a guide the user bookmarked is listed under "my favourites"
 * and a tap opens it in the H5 page with its title and address.
 */
package com.android.styy.mine.view.collection;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.post;
import static com.android.styy.mine.MineTestSupport.rowShowing;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.styy.TestServer;
import com.android.styy.web.H5BaseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void out() {
        logout();
    }

    @Test
    public void bookmarkedGuideIsListedAndOpens() {
        login(ENTERPRISE);
        // The bookmark is saved straight through the server API with the stored token; post()
        // fails the test unless the server accepts it.
        Map<String, Object> guide = new LinkedHashMap<>();
        guide.put("typeId", "guide-011021");
        guide.put("head", "演出经纪机构设立办事指南");
        guide.put("url", "https://guide.example/011021");
        post("isdn/guide/saveGuideCollection", guide);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkCollectionFragment favourites = new WorkCollectionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
        // rowShowing lays the view out on every poll, so the wait ends once the bookmarked guide's
        // row is bound and shown.
        waitFor(() -> rowShowing(favourites.getView(), "演出经纪机构设立办事指南") != null);
        tap(rowShowing(favourites.getView(), "演出经纪机构设立办事指南"));
        // The tap on the row starts the H5 page.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(H5BaseActivity.class.getName(), page.getComponent().getClassName());
        // toUri(0) includes the extras, so the guide's host can be found without relying on the
        // name of the extra that holds the address.
        assertEquals(true, page.toUri(0).contains("guide.example"));
    }
}
