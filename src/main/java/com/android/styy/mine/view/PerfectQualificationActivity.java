/*
 * Shows an activation screen with four tabs, each backed by a PerfectQualificationFragment created
 * from that tab's id. initEvent builds the tab list and the fragment list in the same order and
 * hands both to MyPagerAdapter. It then attaches the tab strip to the pager. The activity has no
 * presenter and loads no data itself.
 */
package com.android.styy.mine.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class PerfectQualificationActivity extends MvpBaseActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.iv_title_left)
    View backView;

    @BindView(R.id.tv_title)
    TextView txtTitle;

    private List<JsonBean> jsonBeanList;
    private List<Fragment> fragments;

    /**
     * Starts the screen with no extras, so each tab's fragment gets nothing but its fixed id.
     */
    public static void jumpTo(Context mContext) {
        mContext.startActivity(new Intent(mContext, PerfectQualificationActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_perfect_qualification_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is supplied; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        txtTitle.setText("激活资质");
        backView.setOnClickListener(v -> ActivityUtils.finishActivity(PerfectQualificationActivity.this));

        jsonBeanList = new ArrayList<>();
        // Tab order follows this list, not the ids: the pages run 01, 04, 02, 03. Only the first
        // entry is created with its flag set to true.
        jsonBeanList.add(new JsonBean("01", "原账户激活", true));
        jsonBeanList.add(new JsonBean("04", "许可/备案证号激活", false));
        jsonBeanList.add(new JsonBean("02", "激活码激活", false));
        jsonBeanList.add(new JsonBean("03", "统一信用码激活", false));

        fragments = new ArrayList<>();
        // The list was created on the line above, so this check always passes and one fragment is
        // made for each tab id in list order.
        if (fragments.isEmpty()) {
            for (JsonBean jsonBean : jsonBeanList) {
                fragments.add(PerfectQualificationFragment.newsInstance(jsonBean.getId()));
            }
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(
                getSupportFragmentManager(),
                jsonBeanList,
                fragments
        );

        vp.setAdapter(pagerAdapter);
        tabs.setViewPager(vp);
        // Unselected tabs use the default typeface and the selected tab the bold default.
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {

    }
}
