/*
 * Approval news page in tabs: the policy, announcement, work-information and statistics lists
 * (NewsChildFragment 0-3) and hot topics, titled by Constant.titles_news_tab.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.Constant;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out five child pages in a ViewPager under a sliding tab strip; it has no presenter and
 * sends no request of its own.
 */
@SuppressLint("NonConstantResourceId")
public class NewsApprovalChangeFragment extends MvpBaseFragment {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_news_approval_change;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is created, so nothing here can use mPresenter.
        return null;
    }

    @Override
    protected void initEvent() {
        // The page order must match Constant.titles_news_tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NewsChildFragment.getInstance(0));
        fragments.add(NewsChildFragment.getInstance(1));
        fragments.add(NewsChildFragment.getInstance(2));
        fragments.add(NewsChildFragment.getInstance(3));
        fragments.add(new HotTopicsFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle, so they are kept
        // and restored with it rather than with the activity.
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), Constant.titles_news_tab, fragments));
        tabs.setViewPager(vp);
        // setTabTypeface covers every tab and setSelectedTabTypeface overrides it for the current
        // one, so the active title stands out in bold.
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * With no presenter there is nothing to load here, so this method and the loading callbacks
     * below stay empty.
     */
    @Override
    protected void getDataForNet(boolean refresh) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }
}
