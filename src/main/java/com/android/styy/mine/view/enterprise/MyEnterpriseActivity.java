/*
 * Shows a titled page with a tab strip over a swipeable pager of three fragments: broker info,
 * project info and agent info, in that order. The layout and presenter come from base-class hooks,
 * but no presenter is created and network loading is empty, so each fragment fetches its own data.
 * initEvent builds the pager adapter from a shared title array and the fragment list, then links
 * the tab strip to the pager. The left title icon closes the page.
 */
package com.android.styy.mine.view.enterprise;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.Constant;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的企业
 */
@SuppressLint("NonConstantResourceId")
public class MyEnterpriseActivity extends MvpBaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_enterprise;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns null, so this page has no presenter, and code added here must not use one.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        // Runs after super.onCreate, which must already have bound tvTitle for this call to work.
        tvTitle.setText("我的企业");
    }

    @Override
    protected void getDataForNet(boolean showProgress) {

    }

    @Override
    protected void initEvent() {
        List<Fragment> fgList = new ArrayList<>();
        BrokerInfoFragment brokerInfoFragment = new BrokerInfoFragment();
        ProjectInfoFragment projectInfoFragment = new ProjectInfoFragment();
        AgentInfoFragment agentInfoFragment = new AgentInfoFragment();
        fgList.add(brokerInfoFragment);
        fgList.add(projectInfoFragment);
        fgList.add(agentInfoFragment);
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), Constant.titles_enterprise, fgList);
        vp.setAdapter(mPagerAdapter);
        // Linked only after the pager has its adapter, so the strip can take its tabs from the
        // pager.
        tabs.setViewPager(vp);
        //设置tab选项未选择的字体样式
        tabs.setTabTypeface(Typeface.DEFAULT);
        //设置tab选项已选择的字体样式
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);

        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this page and returns to whatever screen opened it.
                MyEnterpriseActivity.this.finish();
            }
        });
    }
}
