/*
 * Job 99: the article list of one CMS channel on the news tab loads that channel's articles.
 */
package com.android.styy.news.cms;

import static com.android.styy.home.HomeKit.host;
import static com.android.styy.home.HomeKit.until;

import com.android.styy.TestServer;
import com.android.styy.news.res.CmsChannelData;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        until(() -> f.rvCmsContent.getAdapter().getItemCount() == 2);
    }
}
