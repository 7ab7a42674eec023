/*
 * Jobs 6 and 7: the home tab of a logged-out user shows the common services of that role and the
 * CMS channel tabs with the first channel's articles; another tab shows its own articles.
 */
package com.android.styy.home.view;

import static com.android.styy.home.HomeKit.host;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;

import com.android.styy.TestServer;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @Test
    public void loggedOutHomeShowsServicesAndChannelNews() {
        SPUtils.getInstance("user_info_spu").put("isLogin", false);
        HomeFragment f = host(new HomeFragment());

        until(() -> f.commonServicesRv.getAdapter().getItemCount() == 6);
        CommonService first = ((com.android.styy.home.adapter.CommonServiceAdapter) f.commonServicesRv.getAdapter()).getData().get(0);
        assertEquals(BuMenum.Tourist_Identity_2, first.getBuMenum());

        until(() -> f.tabsView.getTabCount() == 3 && f.rvCmsContent.getAdapter() != null
                && f.rvCmsContent.getAdapter().getItemCount() == 2);
        assertEquals("要闻", f.tabsView.getTabAt(0).getText().toString());

        f.tabsView.getTabAt(1).select();
        until(() -> f.rvCmsContent.getAdapter().getItemCount() == 2);
    }
}
