/*
 * Hosts the evaluation list screen as a single-page ViewPager holding one EvaluateFragment.
 * initEvent rebuilds the fragment list and attaches it through MyPagerAdapter with the titles from
 * Constant.titles_evaluate. It hides the tab strip, since one page needs no tabs, and records the
 * "我的评价" analytics event. The screen creates no presenter and fetches nothing itself; its only
 * action is closing from the left title icon.
 */
package com.android.styy.mine.view.evaluate;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.Constant;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 评价列表
 */
@SuppressLint("NonConstantResourceId")
public class EvaluateListActivity extends MvpBaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Pages handed to the adapter; cleared before refilling so a second initEvent call does not
     * end up with two EvaluateFragment pages.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false,false);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is created, so nothing in this activity may call one.
        return null;
    }

    @Override
    protected void initEvent() {
        // 防止重复添加
        if (!fragments.isEmpty()){
            fragments.clear();
        }
        tabs.setVisibility(View.GONE);
        fragments.add(new EvaluateFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), Constant.titles_evaluate,fragments);
        vp.setAdapter(adapter);
        // The strip is linked to the pager even while hidden, so it still follows page changes and
        // takes the typefaces set below.
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);

        //我的评价
        JOperateManager.onEvent("我的评价");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected void getDataForNet(boolean hasHeartBeat) {

    }

    /**
     * Both title icons route here, but only the left one has an action; a tap on the right icon
     * matches no branch and does nothing.
     */
    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View v) {
        if (v.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }
}
