/*
 * Job 11: searching CMS articles by title. An empty keyword only shows the hint and asks nothing;
 * a keyword lists the articles whose title holds it.
 */
package com.android.styy.news.cms;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.toast;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Builds the CMS search screen and submits three keywords through its search button, checking the
 * result list and the empty view after each. The order matters: the last search must bring a
 * filled list back down to zero.
 */
@RunWith(RobolectricTestRunner.class)
public class CMSSearchActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @Test
    public void emptyKeywordOnlyHintsThenTitleSearchListsMatches() {
        CMSSearchActivity a = Robolectric.buildActivity(CMSSearchActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_cms_content);

        click(a.findViewById(R.id.search_tv));
        assertEquals("请输入搜索内容", toast());
        assertEquals(0, rv.getAdapter().getItemCount());
        // The empty view stays GONE on a blank keyword, which tells "no request made" apart from
        // "empty answer".
        assertEquals(View.GONE, a.emptyView.getVisibility());

        a.searchEt.setText("营业性演出");
        click(a.findViewById(R.id.search_tv));
        until(() -> rv.getAdapter().getItemCount() == 2);

        a.searchEt.setText("没有这样的文章");
        click(a.findViewById(R.id.search_tv));
        // Waiting for zero only proves something because the previous search left two rows; the
        // empty view shows once the empty reply is handled.
        until(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }
}
