/*
 * Job 8: a promotional video opens in the player with its title; a video without an address only
 * shows the hint and closes.
 */
package com.android.styy.home.view;

import static com.android.styy.home.HomeKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.response.TourismPromotionDay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    private static String base;

    @BeforeClass
    public static void start() {
        base = TestServer.get().baseUrl();
    }

    @Test
    public void videoPlaysWithItsTitle() {
        TourismPromotionDay video = new TourismPromotionDay("文旅宣传片", base + "files/video-1.mp4", false);
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("video", video)).setup().get();
        assertFalse(a.isFinishing());
        assertEquals(base + "files/video-1.mp4", a.videoView.getDataSourceObject());
        assertEquals("文旅宣传片", ((TextView) a.videoView.getControlPanel().findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void videoWithoutAddressClosesWithHint() {
        TourismPromotionDay video = new TourismPromotionDay("文旅宣传片", "", false);
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("video", video)).setup().get();
        assertEquals("视频地址无效", toast());
        assertTrue(a.isFinishing());
    }
}
