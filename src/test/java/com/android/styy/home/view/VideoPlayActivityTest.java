/*
 * Job 8: the home tab, as the start opens it, shows the server's promotional videos in its video
 * banner, and a tap plays the video with its title; a video without an address only shows the hint
 * and closes.
 */
package com.android.styy.home.view;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.nextStarted;
import static com.android.styy.home.HomeKit.toast;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.main.MainActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first test follows the path from MainActivity's home tab to VideoPlayActivity against the
 * shared server. The second builds VideoPlayActivity directly from an intent whose video has an
 * empty address.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    private static String base;

    @BeforeClass
    public static void start() {
        // The expected data source is this base URL followed by the video's relative file path.
        base = TestServer.get().baseUrl();
    }

    @Test
    public void homeVideoBannerPlaysTheVideoWithItsTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        // Keeps the last HomeFragment found; if none is attached, home stays null and reading its
        // banner fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        XBanner banner = home.videoBanner;
        // The banner becomes visible only after the video list has arrived, so the test waits for
        // that.
        until(() -> banner.getVisibility() == View.VISIBLE);
        View root = main.getWindow().getDecorView();
        // Measures and lays out the whole window at a fixed 1080 by 12000 size before the banner's
        // first page is read and clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
        View page = ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        assertEquals("文旅宣传片", ((TextView) page.findViewById(R.id.video_title_tv)).getText().toString());
        click(page);

        // Skips started intents until one targets VideoPlayActivity.
        Intent play = nextStarted();
        while (!VideoPlayActivity.class.getName().equals(play.getComponent().getClassName())) play = nextStarted();
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertFalse(a.isFinishing());
        // The player's source must be base plus files/video-1.mp4, and the same title must appear
        // in the control panel's title view.
        assertEquals(base + "files/video-1.mp4", a.videoView.getDataSourceObject());
        assertEquals("文旅宣传片", ((TextView) a.videoView.getControlPanel().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void videoWithoutAddressClosesWithHint() {
        // An empty address is the case under test: during setup the activity shows the
        // invalid-address hint and finishes.
        TourismPromotionDay video = new TourismPromotionDay("文旅宣传片", "", false);
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("video", video)).setup().get();
        assertEquals("视频地址无效", toast());
        assertTrue(a.isFinishing());
    }
}
