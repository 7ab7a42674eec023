/*
 * Job 103: the tourism-day page lists the pinned and the regular articles of its first tab, and a
 * like is stored by the server, counted on the row and shown liked after a reload.
 */
package com.android.styy.tourismDay.view;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.toast;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TourismDayActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void articlesListAndALikeIsStored() {
        TourismDayFragment f = firstTab(Robolectric.buildActivity(TourismDayActivity.class).setup().get());
        // The pinned article, the row of tourism-day modules, then the two articles of the column.
        until(() -> f.dayAdapter.getData().size() == 4);
        assertTrue(f.dayAdapter.getData().get(0).isToTop());
        assertEquals("中国旅游日主题活动", f.dayAdapter.getData().get(0).getTitle());

        RecyclerView rv = f.rv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        CheckBox like = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.like_ck);
        click(like);
        until(() -> server.records("good").size() == 1);
        assertEquals("10044", server.records("good").get(0).get("item"));
        until(() -> "1".equals(like.getText().toString()));

        // A reload shows the row liked with the stored count; a second like is refused and counts nothing.
        TourismDayFragment again = firstTab(Robolectric.buildActivity(TourismDayActivity.class).setup().get());
        until(() -> again.dayAdapter.getData().size() == 4 && again.dayAdapter.getData().get(2).isGood());
        assertEquals("1", again.dayAdapter.getData().get(2).getGoodcount());
        again.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        again.rv.layout(0, 0, 1080, 6000);
        CheckBox liked = again.rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.like_ck);
        click(liked);
        until(() -> "您已点过赞".equals(toast()));
        assertEquals("1", liked.getText().toString());
        assertEquals(1, server.records("good").size());
    }

    private static TourismDayFragment firstTab(TourismDayActivity a) {
        return (TourismDayFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof TourismDayFragment && ((TourismDayFragment) x).type == 1).findFirst().get();
    }
}
