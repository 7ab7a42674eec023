package com.android.styy.main;

import static com.android.styy.main.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.dialog.DialogSpecialSubject;
import com.android.styy.home.event.TabSwitch;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.main.manager.HomeCmsDataManger;
import com.android.styy.main.model.AppConfig;
import com.android.styy.news.cms.CMSNewsDetailActivity;
import com.android.styy.news.cms.CMSNewsFragment;
import com.android.styy.news.cms.dialog.CmsMainPopupDialog;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.news.view.NewsApprovalGridFragment;
import com.android.styy.web.H5BaseActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Jobs 3 and 4: the bottom tabs, the news check-box, gray mode, double back, the CMS and server popups that the start asks for. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    @After
    public void guest() {
        shadowOf(Looper.getMainLooper()).idle(); // runs the click spacing's re-enable, which is static
        SPUtils.getInstance("user_info_spu").clear();
        HomeCmsDataManger.getInstance().setCmsPopImageBean(null);
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void tabsSwitchPagesAndMineAsksAGuestToLogIn() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.main_vp);
        main.findViewById(R.id.menu_work).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.menu_service).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.menu_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.menu_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homesMoreServicesOpensTheServicePageAfterASwipeBackHome() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.main_vp);
        main.findViewById(R.id.menu_service).performClick();
        pager.setCurrentItem(0); // swiped back to the home page
        EventBus.getDefault().post(new TabSwitch(3)); // what 更多 under 常用服务 posts
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void newsCheckBoxShowsCmsNewsToAGuestAndATabHidesIt() {
        MainActivity main = main();
        CheckBox news = main.findViewById(R.id.news_ckb);
        assertEquals(main.getString(R.string.news), news.getText().toString());
        news.performClick();
        assertTrue(news.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.main_vp).getVisibility());
        assertFalse(fragment(main, CMSNewsFragment.class).isHidden());
        assertTrue(fragment(main, NewsApprovalGridFragment.class).isHidden());

        main.findViewById(R.id.menu_work).performClick();
        assertFalse(news.isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_vp).getVisibility());
        assertTrue(fragment(main, CMSNewsFragment.class).isHidden());
    }

    @Test
    public void newsCheckBoxShowsTheApprovalGridToAnApprover() {
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        SPUtils.getInstance("user_info_spu").put("user_type", 1);
        MainActivity main = main();
        CheckBox news = main.findViewById(R.id.news_ckb);
        assertEquals(main.getString(R.string.news_approval), news.getText().toString());
        news.performClick();
        assertFalse(fragment(main, NewsApprovalGridFragment.class).isHidden());
        assertTrue(fragment(main, CMSNewsFragment.class).isHidden());
    }

    @Test
    public void grayModeFollowsTheAppConfigAndBackTwiceLeavesForHome() {
        MainActivity main = main();
        assertEquals(View.LAYER_TYPE_NONE, main.getWindow().getDecorView().getLayerType());
        main.getAppConfigSuccess(new Gson().fromJson("{\"grayFlag\":true}", AppConfig.class));
        assertEquals(View.LAYER_TYPE_HARDWARE, main.getWindow().getDecorView().getLayerType());

        shadowOf(main).clearNextStartedActivities();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void cachedSplashImageOpensTheSplashOverMain() {
        HomeCmsDataManger.getInstance().getCMSImage();
        waitFor(() -> HomeCmsDataManger.getInstance().getCmsPopImageBean() != null);
        MainActivity main = main();
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cmsPopupImageOpensItsArticle() {
        MainActivity main = main();
        waitFor(() -> shown(CmsMainPopupDialog.class) != null);
        CmsMainPopupDialog popup = shown(CmsMainPopupDialog.class);
        popup.findViewById(R.id.special_subject_iv).performClick();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity(); // the newest
        assertEquals(CMSNewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, ((CmsContentBean) next.getSerializableExtra("KEY_CONTENT_DATA")).getArticleId());
    }

    @Test
    public void serverPopupImageOpensItsH5Page() {
        MainActivity main = main();
        waitFor(() -> shown(DialogSpecialSubject.class) != null && shown(CmsMainPopupDialog.class) != null);
        DialogSpecialSubject popup = shown(DialogSpecialSubject.class);
        popup.findViewById(R.id.special_subject_iv).performClick();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity(); // the newest
        assertEquals(H5BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("文旅消费季", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").endsWith("h5/topic-1.html"));
    }

    @Test
    public void serverPopupsComeOneAtATimeUntilOneHasNoImage() {
        MainActivity main = main();
        waitFor(() -> shown(DialogSpecialSubject.class) != null); // the server's own popups, closed first
        for (DialogSpecialSubject d; (d = shown(DialogSpecialSubject.class)) != null; ) {
            d.findViewById(R.id.special_subject_close).performClick();
        }
        List<AppConfig> popups = new Gson().fromJson("[{\"type\":\"9\",\"popupUrl\":\"a.png\"},"
                + "{\"type\":\"1\",\"popupUrl\":\"b.png\",\"url\":\"h5/b.html\"},{\"type\":\"1\",\"popupUrl\":\"\"},"
                + "{\"type\":\"1\",\"popupUrl\":\"d.png\"}]", new TypeToken<List<AppConfig>>() {
                }.getType());
        main.getAppPopupSuccess(popups);
        DialogSpecialSubject first = shown(DialogSpecialSubject.class);
        first.findViewById(R.id.special_subject_iv).performClick();
        assertEquals("暂不支持该类型", ShadowToast.getTextOfLatestToast());
        assertNull(shown(DialogSpecialSubject.class));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        DialogSpecialSubject second = shown(DialogSpecialSubject.class);
        second.findViewById(R.id.special_subject_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shown(DialogSpecialSubject.class));
    }
}
