/*
 * Job 99: the article list of one CMS channel on the news tab loads that channel's articles; the
 * articles that link to app modules open the map (module 001) and the special-topic page (002).
 */
package com.android.styy.news.cms;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.host;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.styy.TestServer;
import com.android.styy.map.view.MapActivity;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.tourismDay.res.SpecialInfoBean;
import com.android.styy.tourismDay.view.SpecialTemplateActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Hosts CMS article lists for channels built from small JSON channel objects and checks what
 * tapping a row starts. The channel helper waits for the expected row count, lays the list out so
 * row views exist, and clears earlier recorded starts. The opened helper then taps a row and
 * returns the start that tap produced. Channel 2's first article leads to the map, and channel 3's
 * leads to the special-topic page with its activity infos.
 */
@RunWith(RobolectricTestRunner.class)
public class CMSNewsListFragmentTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @Test
    public void channelListShowsItsArticles() {
        CmsChannelData channel = new Gson().fromJson("{\"id\":1,\"name\":\"要闻\"}", CmsChannelData.class);
        CMSNewsListFragment f = host(CMSNewsListFragment.newsInstance(channel));
        // No assertion follows: until fails the test if the adapter never reaches two items.
        until(() -> f.rvCmsContent.getAdapter().getItemCount() == 2);
    }

    private static Intent opened(CMSNewsListFragment f, int position) {
        click(f.rvCmsContent.findViewHolderForAdapterPosition(position).itemView);
        // Peeking leaves the recorded start in place while waiting, so the get below can still
        // take it off the queue.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The channel's list, laid out, with the starts made so far forgotten. */
    private static CMSNewsListFragment channel(int id, int articles) {
        CmsChannelData channel = new Gson().fromJson("{\"id\":" + id + "}", CmsChannelData.class);
        CMSNewsListFragment f = host(CMSNewsListFragment.newsInstance(channel));
        // The count is passed in because each channel id has its own number of articles on the
        // server; both channels used here have two.
        until(() -> f.rvCmsContent.getAdapter().getItemCount() == articles);
        f.rvCmsContent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        f.rvCmsContent.layout(0, 0, 1080, 4000);
        // Clearing here makes the start returned by opened the one the row tap made, not one left
        // over from hosting the fragment.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return f;
    }

    @Test
    public void moduleArticlesOpenTheMapAndTheSpecialTopic() {
        // Both lists are hosted in the same test; each opened call consumes its own start, so
        // channel 3's result cannot be mistaken for channel 2's.
        assertEquals(MapActivity.class.getName(), opened(channel(2, 2), 0).getComponent().getClassName());
        Intent special = opened(channel(3, 2), 0);
        assertEquals(SpecialTemplateActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("主会场", ((SpecialInfoBean) special.getSerializableExtra("key_special_info")).getActivityInfos().get(0).getActivityName());
    }
}
