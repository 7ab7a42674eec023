/*
 * Hosts three TourismDayFragment tabs under a tab strip, with back, share and live-play buttons.
 * initEvent builds the pager and asks the presenter for app configuration once; getUrlSuccess
 * picks the live stream address, title and cover out of that reply. The live button plays the
 * stream only after an address has arrived. Share opens a dialog whose web share uses the same
 * title, falling back to a string resource when none was configured.
 */
package com.android.styy.tourismDay.view;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.android.styy.main.model.AppConfig;
import com.android.styy.main.model.SpecialLiveBean;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.android.styy.tourismDay.contract.ILiveUrlContract;
import com.android.styy.tourismDay.presenter.LiveUrlPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.Constant;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游促进发展行动
 */
@SuppressLint("NonConstantResourceId")
public class TourismDayActivity extends MvpBaseActivity<LiveUrlPresenter> implements ILiveUrlContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivRightShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBarHeightView;

    @BindView(R.id.circle_tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.circle_vp)
    ViewPager vp;

    /**
     * These start empty and only getUrlSuccess fills them. Until then the live button shows an
     * error toast and titles fall back to the string resource.
     */
    String liveUrl = "";
    String shareTitle = "";
    String liveBackImage = "";

    DialogShare dialogShare;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_tourism_day;
    }

    @Override
    protected LiveUrlPresenter initPresenter() {
        return new LiveUrlPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        statusBarHeightView.setBackgroundColor(getContext().getResources().getColor(R.color.color_DBEFF3));
        ivBackLeft.setImageResource(R.mipmap.icon_tourism_day_gudie_back);
        ivRightShare.setImageResource(R.mipmap.icon_tourism_day_gudie_share);

        List<Fragment> mFragments = new ArrayList<>();
        // Each tab fragment is created with its own number, 1, 2 or 3.
        mFragments.add(TourismDayFragment.getInstance(1));
        mFragments.add(TourismDayFragment.getInstance(2));
        mFragments.add(TourismDayFragment.getInstance(3));
        MyPagerAdapter commonPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), Constant.titles_tourism_day, mFragments);

        vp.setAdapter(commonPagerAdapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);

        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean canShow) {
        mPresenter.getLiveUrl();
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right, R.id.live_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.iv_title_right:
                share();
                break;
            case R.id.live_iv:
                // An empty address stops here with a toast and does not open the player.
                if (StringUtils.isEmpty(liveUrl)) {
                    ToastUtils.showToastViewInCenter("无效的播放地址");
                    return;
                }
                // Uses the configured title when present, otherwise the guide title string; the
                // cover is set afterwards.
                TourismPromotionDay bean = new TourismPromotionDay(
                        !TextUtils.isEmpty(shareTitle) ? shareTitle : StringUtils.getString(R.string
                                .tourism_day_guide_title), liveUrl, true);
                bean.setFileCover(liveBackImage);
                VideoPlayActivity.jumpTo(mContext, bean);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the activity window.
        if (dialogShare != null && dialogShare.isShowing()) dialogShare.dismiss();
    }

    /**
     * Each tap builds a new dialog that replaces the stored one, and onDestroy checks only the
     * latest.
     */
    public void share() {
        String url = "https://portal.example/protocol/tourGuideContest.html";
        dialogShare = new DialogShare(mContext, platform -> {
            //只有配置了才能调用分享
            if (JShareInterface.getPlatformList() == null || JShareInterface.getPlatformList().isEmpty()) {
                ToastUtils.showToastViewInCenter("请检查配置文件是否正确");
                return;
            }
            JShareManager.shareWeb(mContext, platform, !TextUtils.isEmpty(shareTitle) ? shareTitle : StringUtils.getString(R.string
                    .tourism_day_guide_title), StringUtils.getString(R.string
                    .tourism_day_guide_desc), url);
        }, url);
        dialogShare.show();
    }

    @Override
    public void getUrlSuccess(List<AppConfig> list) {
        // A null or empty reply keeps the values already held.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Every entry is scanned. An entry must have type "0", the url Native_913 and non-empty
        // params to be used, and a later match overwrites an earlier one.
        for (AppConfig item : list) {
            if (item == null) continue;
            if (!"0".equals(item.getType())) continue;
            if (!"Native_913".equals(item.getUrl())) continue;
            if (TextUtils.isEmpty(item.getParams())) continue;
            // A params string that Gson cannot parse is ignored and the scan goes on. A null
            // result leaves the fields unchanged.
            try {
                Gson gson = new Gson();
                SpecialLiveBean bean = gson.fromJson(item.getParams(), SpecialLiveBean.class);
                if (bean != null) {
                    liveUrl = bean.getLiveUrl();
                    shareTitle = bean.getLiveTitle();
                    liveBackImage = bean.getBackgroudImg();
                }
            } catch (Exception ignored) {
            }


        }
    }

}
