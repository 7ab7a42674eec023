/*
 * Renders a themed special-topic page from a SpecialInfoBean passed in the launch Intent. Tab and
 * title bar colours, the back and share icons and the header image come from the bean. Each entry
 * of its activity list becomes a SpecialTemplateFragment page in a ViewPager, and tabs appear only
 * with two or more pages. mSpecialInfoBean is set once in initEvent and read later by the click
 * handlers, which do nothing while it is null. No presenter is used.
 */
package com.android.styy.tourismDay.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;

import com.android.styy.R;
import com.android.styy.dialog.DialogShare;
import com.android.styy.home.view.VideoPlayActivity;
import com.android.styy.jpush.JShareManager;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.android.styy.tourismDay.res.SpecialCategoryBean;
import com.android.styy.tourismDay.res.SpecialInfoBean;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题活动展示模板
 */
public class SpecialTemplateActivity extends MvpBaseActivity {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBarHeightView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivRightShare;
    @BindView(R.id.live_iv)
    ImageView ivTopBackground;
    @BindView(R.id.circle_tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.tabs_layout)
    View tabsLayout;
    @BindView(R.id.circle_vp)
    ViewPager vp;
    /**
     * A new dialog is created and assigned here on every share click.
     */
    DialogShare dialogShare;
    /**
     * Null until initEvent runs, and stays null if the launch Intent has no "key_special_info"
     * extra.
     */
    SpecialInfoBean mSpecialInfoBean;

    public static void jumpTo(Context mContext, SpecialInfoBean specialInfoBean) {
        Intent intent = new Intent(mContext, SpecialTemplateActivity.class);
        intent.putExtra("key_special_info", specialInfoBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        initStatusBar(false, false);
        if (getIntent().hasExtra("key_special_info")) {
            mSpecialInfoBean = (SpecialInfoBean) getIntent().getSerializableExtra("key_special_info");
        }
        if (mSpecialInfoBean != null) {
            // Only null or empty colours are skipped. A non-empty value must be in a form
            // Color.parseColor accepts, such as "#FF0000" or "#80FF0000", or it throws.
            if (!TextUtils.isEmpty(mSpecialInfoBean.getTabSelectColor())) {
                tabs.setIndicatorColor(Color.parseColor(mSpecialInfoBean.getTabSelectColor()));
                tabs.setSelectedTextColor(Color.parseColor(mSpecialInfoBean.getTabSelectColor()));
            }
            if (!TextUtils.isEmpty(mSpecialInfoBean.getTitleBarCollor())) {
                // The title bar colour is painted onto the status bar area view, not onto the
                // title text.
                statusBarHeightView.setBackgroundColor(Color.parseColor(mSpecialInfoBean.getTitleBarCollor()));
            }
            // A null or failing URL shows the bundled back icon through the placeholder and error
            // drawables, so a bean without custom buttons still gets usable icons.
            Glide.with(mContext).load(mSpecialInfoBean.getLeftUpperButton())
                    .error(R.mipmap.icon_title_back_white)
                    .placeholder(R.mipmap.icon_title_back_white)
                    .into(ivBackLeft);
            Glide.with(mContext).load(mSpecialInfoBean.getRightUpperButton())
                    .error(R.mipmap.icon_tourism_day_share)
                    .placeholder(R.mipmap.icon_tourism_day_share)
                    .into(ivRightShare);
            Glide.with(mContext).load(mSpecialInfoBean.getBackgroundUrl())
                    .placeholder(R.drawable.bg_8_e9eefa)
                    .error(R.drawable.bg_8_e9eefa)
                    .into(ivTopBackground);

            // With a null or empty list no adapter is set, the pager stays blank and tabsLayout
            // keeps its layout-defined visibility.
            if (mSpecialInfoBean.getActivityInfos() != null && mSpecialInfoBean.getActivityInfos().size() > 0) {
                List<Fragment> fragmentList = new ArrayList<>();
                String[] titles = new String[mSpecialInfoBean.getActivityInfos().size()];
                for (int i = 0; i < mSpecialInfoBean.getActivityInfos().size(); i++) {
                    SpecialCategoryBean categoryBean = mSpecialInfoBean.getActivityInfos().get(i);
                    // The page-wide bottom colour and bottom text are copied onto each category
                    // before its fragment is built, which changes the beans held in
                    // mSpecialInfoBean.
                    categoryBean.setBottomColor(mSpecialInfoBean.getBottomBackgroundCorlor());
                    categoryBean.setBottomName(mSpecialInfoBean.getBottomWord());
                    fragmentList.add(SpecialTemplateFragment.getInstance(categoryBean));
                    // titles[i] and fragmentList entry i are filled in the same step, so the
                    // adapter pairs each tab title with its page.
                    titles[i] = categoryBean.getActivityName();
                }
                MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(),
                        titles, fragmentList);
                vp.setAdapter(myPagerAdapter);

                // For example, 3 entries show the tab strip bound to vp, while 1 entry hides it
                // and shows the single page alone.
                if (mSpecialInfoBean.getActivityInfos().size() > 1) {
                    tabsLayout.setVisibility(View.VISIBLE);
                    tabs.setViewPager(vp);
                    tabs.setTabTypeface(Typeface.DEFAULT);
                    tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tabsLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({
            R.id.iv_title_left,
            R.id.iv_title_right,
            R.id.live_iv
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.iv_title_right:
                share();
                break;
            // The header background image also serves as the entry point to the live stream.
            case R.id.live_iv:
                handleLiveClick();
                break;
            default:
                break;
        }
    }

    /**
     * 处理直播点击的事件
     */
    private void handleLiveClick() {
        if (mSpecialInfoBean != null) {
            // An empty live URL only shows a toast. Otherwise the live title, URL and cover are
            // wrapped in a TourismPromotionDay and passed to VideoPlayActivity.
            if (StringUtils.isEmpty(mSpecialInfoBean.getLiveUrl())) {
                ToastUtils.showToastViewInCenter("无效的播放地址");
            } else {
                TourismPromotionDay tourismPromotionDay = new TourismPromotionDay(mSpecialInfoBean.getLiveTitle(),
                        mSpecialInfoBean.getLiveUrl(), true);
                tourismPromotionDay.setFileCover(mSpecialInfoBean.getLiveBackgroudUrl());
                VideoPlayActivity.jumpTo(mContext, tourismPromotionDay);
            }
        }
    }

    /**
     * 页面分享
     */
    private void share() {
        if (mSpecialInfoBean != null) {
            // Without a share URL only a toast is shown and no dialog is created.
            if (TextUtils.isEmpty(mSpecialInfoBean.getShareUrl())) {
                ToastUtils.showToastViewInCenter("暂无分享地址");
            } else {
                // The dialog calls back with the chosen platform position. The callback first
                // checks that JShareInterface reports at least one platform, and otherwise only
                // shows a toast.
                dialogShare = new DialogShare(mContext, (position) -> {
                    List<String> platformList = JShareInterface.getPlatformList();
                    if (platformList == null || platformList.isEmpty()) {
                        ToastUtils.showToastViewInCenter("请检查配置文件是否正确");
                        return;
                    }
                    //分享
                    JShareManager.shareWeb(mContext, position, mSpecialInfoBean.getShareName(), TextUtils.isEmpty(mSpecialInfoBean.getShareDescription()) ? " "
                            : mSpecialInfoBean.getShareDescription(), mSpecialInfoBean.getShareUrl());
                }, mSpecialInfoBean.getShareUrl());
                dialogShare.show();
            }
        }
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns null because this screen has no presenter, and getDataForNet below is empty.
        return null;
    }

    @Override
    protected void getDataForNet(boolean isShowProgress) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_special_template_layout;
    }

}
