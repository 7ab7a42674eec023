/*
 * Robolectric tests of SplashActivity, which reads the CmsPopImageBean cached in the
 * HomeCmsDataManger singleton. The bean is either fetched from TestServer through getCMSImage or
 * set from JSON through cache, always before the activity is built, because the activity reads it
 * at startup. waitFor polls in real time while advancing the main looper, and MainActivityTest
 * reuses it. forget() clears the cached bean after every test, so each test chooses its own image.
 */
package com.android.styy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.main.manager.HomeCmsDataManger;
import com.android.styy.news.cms.CMSNewsDetailActivity;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.news.res.CmsPopImageBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Job 2: the CMS splash image cached at launch, its countdown, skip and tap-through. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void forget() {
        shadowOf(Looper.getMainLooper()).idle(); // runs the click spacing's re-enable, which is static
        // The no-image check in noImageOrZeroDurationClosesAtOnce relies on this reset, since its
        // first activity is built without caching anything.
        HomeCmsDataManger.getInstance().setCmsPopImageBean(null);
    }

    /**
     * Each round advances the main looper 50 ms of virtual time, which also runs countdown ticks,
     * then sleeps 20 ms so background network work can finish. With an 8000 ms wall-clock limit
     * and at least 20 ms per round, that is at most about 400 rounds, or about 20 s of virtual
     * time. A condition that is already true returns at once without idling, and the final
     * assertTrue fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void cacheServerImage() {
        HomeCmsDataManger.getInstance().getCMSImage();
        waitFor(() -> HomeCmsDataManger.getInstance().getCmsPopImageBean() != null);
    }

    /**
     * Sets the bean straight from JSON, without the server, so a test can choose the duration and
     * isCanSkip values.
     */
    private static void cache(String json) {
        HomeCmsDataManger.getInstance().setCmsPopImageBean(new Gson().fromJson(json, CmsPopImageBean.class));
    }

    @Test
    public void serverImageCountsDownThenCloses() {
        cacheServerImage();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView count = splash.findViewById(R.id.daojishi_miaoshu);
        // The countdown text reaches "2s" while the skip view is visible and the activity is still
        // open; it finishes once the count reaches "0s".
        waitFor(() -> "2s".equals(count.getText().toString()));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.daojishi_tiaoguo).getVisibility());
        assertFalse(splash.isFinishing());
        waitFor(splash::isFinishing);
        assertEquals("0s", count.getText().toString());
    }

    @Test
    public void skipClosesAtOnceAndImageOpensItsArticle() {
        cacheServerImage();
        SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Skip finishes the activity at once and starts nothing.
        skipped.findViewById(R.id.daojishi_ll).performClick();
        assertTrue(skipped.isFinishing());
        assertNull(shadowOf(skipped).getNextStartedActivity());
        // Runs the static click-spacing re-enable, so the next activity's cover tap is not
        // swallowed by the spacing left over from the skip click.
        shadowOf(Looper.getMainLooper()).idle();

        SplashActivity tapped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tapped.findViewById(R.id.img_cover).performClick();
        assertTrue(tapped.isFinishing());
        Intent next = shadowOf(tapped).getNextStartedActivity();
        assertEquals(CMSNewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // 102 is the article id in the server's splash image data; a tap on the cover finishes the
        // splash and opens that article.
        assertEquals(102, ((CmsContentBean) next.getSerializableExtra("KEY_CONTENT_DATA")).getArticleId());
    }

    @Test
    public void unskippableImageIgnoresSkipAndBack() {
        // isCanSkip 0 hides the skip view, and both the skip click and the back key leave the
        // activity open.
        cache("{\"imageUrl\":\"x.png\",\"duration\":5,\"isCanSkip\":0,\"articleId\":1,\"articleType\":1}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.daojishi_tiaoguo).getVisibility());
        splash.findViewById(R.id.daojishi_ll).performClick();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void noImageOrZeroDurationClosesAtOnce() {
        // With no cached bean the splash finishes during setup; a duration of 0 does the same even
        // when an image is set.
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
        cache("{\"imageUrl\":\"x.png\",\"duration\":0,\"isCanSkip\":1}");
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
    }
}
