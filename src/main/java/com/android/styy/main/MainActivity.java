/*
 * Hosts the bottom-tab shell. Four tab fragments live in a ViewPager, while a separate news area,
 * opened by a checkbox or the news menu item, switches between two fragments stacked in another
 * container based on user type. Bottom-bar taps re-request app config through MainPresenter, and
 * its callbacks gray the whole window or queue popup dialogs shown one after another. EventBus
 * registration in onCreate and removal in onDestroy let other screens switch tabs or force a
 * config refresh. Icon highlighting is manual: initBottom resets all icons, then the selected
 * branch recolors one.
 */
package com.android.styy.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogSpecialSubject;
import com.android.styy.event.HomeEvent;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.event.MineEvent;
import com.android.styy.home.event.TabSwitch;
import com.android.styy.home.view.HomeFragment;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.main.adapter.MainViewPagerAdapter;
import com.android.styy.main.contract.IMainContract;
import com.android.styy.main.manager.HomeCmsDataManger;
import com.android.styy.main.model.AppConfig;
import com.android.styy.main.presenter.MainPresenter;
import com.android.styy.mine.view.MineFragment;
import com.android.styy.news.cms.CMSNewsFragment;
import com.android.styy.news.cms.dialog.CmsMainPopupDialog;
import com.android.styy.news.cms.util.CMSJumpRoute;
import com.android.styy.news.res.CmsPopImageBean;
import com.android.styy.news.view.NewsApprovalChangeFragment;
import com.android.styy.news.view.NewsApprovalFragment;
import com.android.styy.news.view.NewsApprovalGridFragment;
import com.android.styy.news.view.NewsFragment;
import com.android.styy.service.view.ServiceFragment;
import com.android.styy.tourismDay.view.SpecialTemplateActivity;
import com.android.styy.tourismDay.view.TourismDayActivity;
import com.android.styy.update.AppUpdateAgent;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.view.WorkFragment;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.GrayManager;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends MvpBaseActivity<MainPresenter> implements BottomNavigationView.OnNavigationItemSelectedListener, IMainContract.View {

    @BindView(R.id.main_vp)
    ViewPager viewPager;

    @BindView(R.id.news_ckb)
    CheckBox newsCkb;


    @BindView(R.id.main_bottom_view)
    BottomNavigationViewEx bottomNavigationView;
    /**
     * Maps bottom menu item ids to ViewPager positions. The news item has no entry, so a lookup
     * for it returns the SparseIntArray default of 0.
     */
    private SparseIntArray items;
    /**
     * Last pager position applied; starting at -1 makes the first selection always move the pager.
     */
    private int previousPosition = -1;
    /**
     * Index 0 holds the CMS news fragment and index 1 the approval grid. showHide picks by these
     * indexes, so the add order in initEvent matters.
     */
    List<Fragment> newsList = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long preBackTime;
    CMSNewsFragment cmsNewsFragment;
    NewsApprovalFragment newsApprovalFragment;
    NewsApprovalChangeFragment newsApprovalChangeFragment;
    NewsApprovalGridFragment newsApprovalGridFragment;
    /**
     * Queue of pending popup configs, consumed from the head by handleAppConfigData.
     */
    private List<AppConfig> mAppConfigList = new ArrayList<>();
    DialogSpecialSubject dialogSpecialSubject;
    CmsMainPopupDialog cmsMainPopupDialog;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    NewsFragment newsFragment;

    public static void jumpTo(Context mContext) {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a CMS popup image is already held, the splash screen is started on top of this one;
        // this activity still finishes its own setup below.
        if (null!=HomeCmsDataManger.getInstance().getCmsPopImageBean()){
            SplashActivity.jumpTo(getContext());
        }
        initStatusBar(false, false);

        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
    }


    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this,mContext);
    }

    @Override
    protected void initEvent() {
        bottomNavigationView.enableAnimation(false);
        bottomNavigationView.enableShiftingMode(false);
        bottomNavigationView.enableItemShiftingMode(false);

        // Fragment order here must match the positions stored in items: home 0, work 1, service 2,
        // mine 3.
        List<Fragment> taskList = new ArrayList<>(4);
        items = new SparseIntArray(4);
        taskList.add(new HomeFragment());
        taskList.add(new WorkFragment());
        taskList.add(new ServiceFragment());
        taskList.add(new MineFragment());
        items.put(R.id.menu_home, 0);
        items.put(R.id.menu_work, 1);
        items.put(R.id.menu_service, 2);
        items.put(R.id.menu_mine, 3);
        MainViewPagerAdapter viewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), taskList);
        // A limit of 4 keeps all four pages created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(viewPagerAdapter);
        bottomNavigationView.setOnNavigationItemSelectedListener(MainActivity.this);
        cmsNewsFragment = CMSNewsFragment.newsInstance();
        newsApprovalFragment = new NewsApprovalFragment();
        newsApprovalChangeFragment = new NewsApprovalChangeFragment();
        newsApprovalGridFragment = new NewsApprovalGridFragment();
        newsList.add(cmsNewsFragment);
        newsList.add(newsApprovalGridFragment);
        // Both news fragments are added once into news_root_fl and hidden; later code only toggles
        // their visibility.
        FragmentUtils.add(getSupportFragmentManager(), newsList, R.id.news_root_fl, 0);
        FragmentUtils.hide(cmsNewsFragment);
        FragmentUtils.hide(newsApprovalGridFragment);
        newsCkb.setOnClickListener(v -> {
            newsCkb.setChecked(true);
            // User type 1 gets the approval grid (newsList index 1); every other type gets the CMS
            // news list.
            if (1 != getUserType()) {
                FragmentUtils.showHide(0, newsList);
            } else {
                FragmentUtils.showHide(1, newsList);
            }
            // Hiding the pager lets the news container show through; onNavigationItemSelected
            // makes the pager visible again.
            viewPager.setVisibility(View.GONE);
            initBottom();
        });
        // The first config request goes out here. It is repeated on every bottom tab tap and on
        // the refresh event.
        getDataForNet(false);

        mPresenter.getCMSPopup();
        mPresenter.getAppPopup();

        //AppUpdate
        AppUpdateAgent.update(getContext());

        //进入首页时，判断用户身份
        if (isLogin()) {
            int userType = getUserType();
            //当前游客身份，需要重新登录
            if (userType == -1 || userType == 4 || userType == 5) {
                clearUserData();
                EventBus.getDefault().post(new LoginChangeEvent());
            }
        }
    }

    @Override
    protected void getDataForNet(boolean isStartLoading) {
        mPresenter.getAppConfig();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every tab tap re-fetches app config, so gray mode can switch on while the app is open.
        getDataForNet(false);
        //状态栏
        initStatusBar(false, false);
        // The news area is reset first. Any tab tap, including one refused below, leaves the pager
        // visible and the checkbox unchecked.
        newsCkb.setChecked(false);
        FragmentUtils.hide(cmsNewsFragment);
        FragmentUtils.hide(newsApprovalFragment);
        FragmentUtils.hide(newsApprovalChangeFragment);
        FragmentUtils.hide(newsApprovalGridFragment);
        viewPager.setVisibility(View.VISIBLE);
        // Example: tapping menu_service gives position 2; tapping menu_news gives 0, because it
        // has no entry in items.
        int position = items.get(item.getItemId());
        //没有登录则跳转到登录页
        if (3 == position && !isLogin()) {
            LoginUtils.jumpLoginActivity(getContext());
            return false;
        }

        initBottom();
        switch (item.getItemId()) {
            case R.id.menu_home:
                EventBus.getDefault().post(new HomeEvent(true, getUserType()));
                // Menu indexes used for icons (0, 1, 3, 4) differ from pager positions: service is
                // menu item 3 but pager page 2, and menu index 2 is never recolored here.
                bottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.icon_index_choice   );
                bottomNavigationView.getLargeLabelAt(0).setTextColor(getResources().getColor(R.color.color_FFA90E0E));
                break;
            case R.id.menu_work:
                bottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.icon_news_choice   );
                bottomNavigationView.getLargeLabelAt(1).setTextColor(getResources().getColor(R.color.color_FFA90E0E));
                break;
            case R.id.menu_news:
                // Makes the same fragment choice as the checkbox handler, without recoloring any
                // icon.
                if (1 != getUserType()) {
                    FragmentUtils.showHide(0, newsList);
                } else {
                    FragmentUtils.showHide(1, newsList);
                }
                newsCkb.setChecked(true);
                viewPager.setVisibility(View.GONE);
                break;
            case R.id.menu_service://服务
                bottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.icon_reader_choice   );
                bottomNavigationView.getLargeLabelAt(3).setTextColor(getResources().getColor(R.color.color_FFA90E0E));
                break;
            case R.id.menu_mine:
                EventBus.getDefault().post(new MineEvent(true));
                bottomNavigationView.getMenu().getItem(4).setIcon(R.mipmap.icon_mine_choice   );
                bottomNavigationView.getLargeLabelAt(4).setTextColor(getResources().getColor(R.color.color_FFA90E0E));
                break;
            default:
                break;
        }
        // setCurrentItem runs only when the position changes. For news, the pager moves to page 0
        // while it stays hidden.
        if (previousPosition != position) {
            previousPosition = position;
            viewPager.setCurrentItem(position);
        }
        return true;
    }

    /**
     * Resets the four recolored menu items to their unselected icons and gray label color, so the
     * branch in onNavigationItemSelected can then highlight a single item.
     */
    private void initBottom() {
        bottomNavigationView.getMenu().getItem(0).setIcon(R.mipmap.icon_index   );
        bottomNavigationView.getLargeLabelAt(0).setTextColor(getResources().getColor(R.color.color_FFA7AAB4));
        bottomNavigationView.getMenu().getItem(1).setIcon(R.mipmap.icon_news   );
        bottomNavigationView.getLargeLabelAt(1).setTextColor(getResources().getColor(R.color.color_FFA7AAB4));
        bottomNavigationView.getMenu().getItem(3).setIcon(R.mipmap.icon_reader   );
        bottomNavigationView.getLargeLabelAt(3).setTextColor(getResources().getColor(R.color.color_FFA7AAB4));
        bottomNavigationView.getMenu().getItem(4).setIcon(R.mipmap.icon_mine   );
        bottomNavigationView.getLargeLabelAt(4).setTextColor(getResources().getColor(R.color.color_FFA7AAB4));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Forwards results to every fragment attached directly to this activity's manager,
        // including the hidden news fragments, before the base handling. Fragments nested inside
        // them are not reached by this loop.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume so the label follows a user type change made on another screen.
        if (1 == getUserType()) {
            newsCkb.setText(StringUtils.getString(R.string.news_approval));
        } else {
            newsCkb.setText(StringUtils.getString(R.string.news));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != dialogSpecialSubject && dialogSpecialSubject.isShowing()) {
            dialogSpecialSubject.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断时间间隔
            long curTime = System.currentTimeMillis();
            // Example: a press at time t shows the hint. Another at t+1500 ms is within 2000 ms
            // and sends the user to the home screen; one at t+2500 ms shows the hint again. The
            // activity goes behind the launcher rather than finishing.
            if (curTime - preBackTime > 2000) {
                ToastUtils.showToastViewInCenter("再按一次退出程序");
                preBackTime = curTime;
            } else {
                //home
                Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
                launcherIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(launcherIntent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabSwitch(TabSwitch ts) {
        // The posted position is a bottom-bar index (1 办事, 3 服务). The pager page is looked up
        // from that item, since the news item makes the bar's indexes run ahead of the pages.
        if (viewPager != null && ts != null) {
            viewPager.setCurrentItem(items.get(bottomNavigationView.getMenu().getItem(ts.getPosition()).getItemId()));
            bottomNavigationView.setCurrentItem(ts.getPosition());
        }
    }


    /**
     * 刷新配置的action
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAppConfig(String event) {
        // This subscriber receives every String posted on the default bus; only this exact value
        // triggers a config reload.
        if (StringUtils.equals(event, "refresh_getAppConfig")) {
            getDataForNet(false);
        }
    }

    /**
     * 配置接口返回成功
     *
     * @param bean
     */
    @Override
    public void getAppConfigSuccess(AppConfig bean) {
        if (null == bean) return;
        // Graying is only switched on here; a later config with the flag off does not undo it in
        // this class.
        if (bean.isGrayFlag()) {
            //置灰
            GrayManager.getInstance().setLayerGrayType(getWindow().getDecorView());
        }
    }

    /**
     * 获取弹窗数据列表
     *
     * @param appConfig
     */
    @Override
    public void getAppPopupSuccess(List<AppConfig> appConfig) {
        // Popups still queued from an earlier response are discarded before the new list is taken.
        mAppConfigList.clear();
        if (null != appConfig) {
            mAppConfigList.addAll(appConfig);
        }
        handleAppConfigData();
    }

    /**
     * 处理首页弹窗
     */
    private void handleAppConfigData() {
        // Shows at most one popup per call. The next one is shown only from the dialog's ok or
        // cancel callback, so popups appear one at a time in list order.
        if (mAppConfigList.size() == 0) return;
        AppConfig config = mAppConfigList.remove(0);
        // An entry without a popup url ends this pass; the remaining entries stay in the list
        // until the next getAppPopupSuccess clears it.
        if (TextUtils.isEmpty(config.getPopupUrl())) return;
        dialogSpecialSubject = new DialogSpecialSubject(mContext, config, new DialogSpecialSubject.OnDialogListener() {
            @Override
            public void onOkListener(AppConfig bean) {
                if (null != bean) {
                    // Type "0" routes by url to a native screen, "1" opens the url in the web page
                    // activity, and "2" opens a special template when its config is present. Any
                    // other type only shows an unsupported toast.
                    if ("0".equals(bean.getType())) {

                        String s = bean.getUrl();
                        int i = -1;
                        // Only one fixed native url value is recognized, and it opens
                        // TourismDayActivity; any other url, or none, falls to the default toast.
                        if (null != s && s.hashCode() == 802968595 && s.equals('N' + "a" + 't' + "iv" + 'e' + "_913")) {
                            i = 0;
                        }
                        switch (i) {
                            case 0:
                                ActivityUtils.startActivity(TourismDayActivity.class);
                                break;
                            default:
                                ToastUtils.showToast("暂不支持该类型");
                                break;
                        }
                    } else if ("1".equals(bean.getType())) {
                        //跳转到h5页面
                        H5BaseActivity.jumpTo(mContext, bean.getPopupName(), bean.getUrl());
                    } else if ("2".equals(bean.getType())) {
                        // TextUtils.equals returns false for a null url, so such an entry opens
                        // nothing.
                        if (TextUtils.equals('N' + "a" + 't' + "iv" + 'e' + "_Sp" + 'e' + "cial", bean.getUrl())) {
                            if (null != bean.getSpecialConfig()) {
                                //跳转到自定义界面
                                SpecialTemplateActivity.jumpTo(mContext, bean.getSpecialConfig());
                            }
                        }
                    } else {
                        ToastUtils.showToast("暂不支持该类型");
                    }
                }

                // After ok, the next popup follows 1500 ms later. The null check skips the chain
                // once the bound views have been cleared.
                if (bottomNavigationView != null) {
                    bottomNavigationView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleAppConfigData();
                        }
                    }, 1500);
                }

            }

            @Override
            public void onCancel() {
                // Cancel moves to the next popup at once, without the delay used after ok.
                handleAppConfigData();
            }
        });
        // Only the latest dialog is kept in the field, so onDestroy can dismiss just that one.
        dialogSpecialSubject.show();
    }

    /**
     * 获取弹窗
     *
     * @param map
     */
    @Override
    public void getCmsPopupSuccess(CmsPopImageBean map) {
        handCmsPopWindowShow(map);
    }

    /**
     * 处理cms弹框
     *
     * @param map
     */
    private void handCmsPopWindowShow(CmsPopImageBean map) {
        // No dialog is built for a null response or for one without an image url.
        if (null != map) {
            if (TextUtils.isEmpty(map.getImageUrl())) {
                return;
            }

            cmsMainPopupDialog = new CmsMainPopupDialog(mContext, map, new CmsMainPopupDialog.OnDialogListener() {
                @Override
                public void onOkListener(CmsPopImageBean image) {
                    // Tapping the image hands the whole bean to CMSJumpRoute, which chooses the
                    // destination; cancel does nothing.
                    CMSJumpRoute.handleCmsLinkRoute(getContext(), image);
                }

                @Override
                public void onCancel() {

                }
            });
            cmsMainPopupDialog.show();
        }
    }
}
