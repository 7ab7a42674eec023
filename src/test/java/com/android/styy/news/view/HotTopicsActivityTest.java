/*
 * Job 101: hot topics list the server's topics; the good/negative-review topic opens its article
 * list, which shows the server's articles of that business type; the tourism-day topic opens the
 * tourism-day page and the special topic its special-topic page.
 */
package com.android.styy.news.view;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.nextStarted;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.android.styy.tourismDay.res.SpecialInfoBean;
import com.android.styy.tourismDay.view.SpecialTemplateActivity;
import com.android.styy.tourismDay.view.TourismDayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the hot-topics screen, reaches its first fragment's list and waits until four topics are
 * bound, then taps rows by position. Row 0 starts the tourism-day page, row 1 the special-topic
 * page with a serializable SpecialInfoBean, and row 2 the review article list. The second test
 * then builds that list from the very intent that was started and waits for its two articles.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTopicsActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    private static RecyclerView topics() {
        HotTopicsActivity a = Robolectric.buildActivity(HotTopicsActivity.class).setup().get();
        // The activity holds the topics fragment as its first fragment; the cast fails if another
        // comes first.
        HotTopicsFragment f = (HotTopicsFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = f.hotTopicsRv;
        until(() -> rv.getAdapter().getItemCount() == 4);
        // Laying the list out at 1080 by 4000 binds the rows so findViewHolderForAdapterPosition
        // can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void tourismDayAndSpecialTopicsOpenTheirPages() {
        RecyclerView rv = topics();
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(TourismDayActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        Intent special = nextStarted();
        assertEquals(SpecialTemplateActivity.class.getName(), special.getComponent().getClassName());
        // The special info travels as a Serializable extra; the name of its first activity info
        // shows the server's special topic came through intact.
        assertEquals("主会场", ((SpecialInfoBean) special.getSerializableExtra("key_special_info")).getActivityInfos().get(0).getActivityName());
    }

    @Test
    public void reviewTopicOpensItsArticles() {
        RecyclerView rv = topics();
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        Intent reviews = nextStarted();
        assertEquals(GoodNegativeReviewsActivity.class.getName(), reviews.getComponent().getClassName());
        // The business type is a string extra under the key bussinessType, spelled as the screen
        // reads it; row 2 carries "1".
        assertEquals("1", reviews.getStringExtra("bussinessType"));

        // Building from the started intent hands the screen the same business type, so its request
        // asks for that type's articles.
        GoodNegativeReviewsActivity g = Robolectric.buildActivity(GoodNegativeReviewsActivity.class, reviews).setup().get();
        until(() -> g.workInfoAdapter.getData().size() == 2);
    }
}
