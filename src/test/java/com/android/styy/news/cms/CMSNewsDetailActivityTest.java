/*
 * Job 100: a tapped CMS article opens the detail page on its article address; the page's share
 * call shows the share sheet, copying the link works, and a share to an installed app reports
 * that the share platforms are not configured; a link to another host opens in the browser.
 */
package com.android.styy.news.cms;

import static com.android.styy.home.HomeKit.host;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.news.res.CmsChannelData;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the CMS article detail screen from two starting points under Robolectric. One test hosts
 * a channel list and taps its first article. It then builds the detail activity from the intent
 * that tap started. Through the page's JavaScript bridge it opens the share sheet twice: once to
 * copy the link, and once after installing a package so a share row goes on to its configuration
 * check. The other test starts the detail screen straight from a URL extra and feeds its
 * WebViewClient a link to another host.
 */
@RunWith(RobolectricTestRunner.class)
public class CMSNewsDetailActivityTest {

    @BeforeClass
    public static void start() {
        // Fetched once before any test, so whatever the shared TestServer prepares is in place
        // before the list requests its articles.
        TestServer.get();
    }

    @Test
    public void articleOpensAndShareReportsMissingConfiguration() throws Exception {
        CmsChannelData channel = new Gson().fromJson("{\"id\":1,\"name\":\"要闻\"}", CmsChannelData.class);
        CMSNewsListFragment f = host(CMSNewsListFragment.newsInstance(channel));
        until(() -> f.rvCmsContent.getAdapter().getItemCount() == 2);
        // Robolectric does not lay the list out on its own, and findViewHolderForAdapterPosition
        // returns null for rows never bound, so the list is measured and placed at 1080 by 4000
        // pixels before row 0 is looked up.
        f.rvCmsContent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        f.rvCmsContent.layout(0, 0, 1080, 4000);
        Ui.startedList();
        Ui.click(f.rvCmsContent.findViewHolderForAdapterPosition(0).itemView);
        Intent next = Ui.nextStarted();
        assertEquals(CMSNewsDetailActivity.class.getName(), next.getComponent().getClassName());

        // Building from the very intent the row tap started hands the detail screen the extras the
        // list put in it.
        CMSNewsDetailActivity a = Robolectric.buildActivity(CMSNewsDetailActivity.class, next).setup().get();
        // The myWebView id names a container; the WebView is its first child, and that view's
        // shadow records loaded URLs and registered bridges.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) a.findViewById(R.id.myWebView)).getChildAt(0);
        // Only the tail is checked because the start of the URL depends on the server's address;
        // article 101 is the first row of channel 1.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/cms/detail/index?articleId=101&type=1"));

        // Reflection reaches openShare because the bridge is only known here as the Object
        // registered under the name java; it takes the share data as a JSON string.
        Object js = shadowOf(web).getJavascriptInterface("java");
        js.getClass().getMethod("openShare", String.class).invoke(js, "{\"title\":\"网上办事指引\",\"shareLink\":\"https://cms.portal.example/s/101\"}");
        // Idling lets the share dialog appear before Ui.dialog looks it up.
        Ui.idle();
        Ui.click(Ui.dialog().findViewById(R.id.ll_copy_url));
        assertEquals("复制成功", Ui.toast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the package with the shadow package manager makes it count as installed when
        // the ll_share_qq row is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        js.getClass().getMethod("openShare", String.class).invoke(js, "{\"title\":\"网上办事指引\",\"shareLink\":\"https://cms.portal.example/s/101\"}");
        Ui.idle();
        Ui.click(Ui.dialog().findViewById(R.id.ll_share_qq));
        assertEquals("请检查配置文件是否正确", Ui.toast());
    }

    @Test
    public void linkToAnotherHostOpensInTheBrowser() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CMSNewsDetailActivity.class).putExtra("KEY_CONTENT_URL", "https://whsc.mr.mct.gov.cn/manage/laws");
        CMSNewsDetailActivity a = Robolectric.buildActivity(CMSNewsDetailActivity.class, i).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) a.findViewById(R.id.myWebView)).getChildAt(0);
        // Calling shouldOverrideUrlLoading directly acts as a tap on that link; the next lines
        // check that the WebView kept its own URL and that a started intent carries the other one
        // instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page.html");
        assertEquals("https://whsc.mr.mct.gov.cn/manage/laws", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://other.example/page.html", Ui.nextStarted().getDataString());
    }
}
