/*
 * Shows up to two pages, the before-change and after-change info fragments, in a ViewPager with a
 * tab strip. newsInstance stores the pages before the view exists, and initEvent then builds the
 * adapter from them. The strip is hidden when at most one page was given. The swipe checks report
 * the current page index to a host.
 */
package com.android.styy.input.fragment;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ChangeDetailFragment extends MvpBaseFragment {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @BindView(R.id.vp)
    ViewPager vp;

    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();


    public static ChangeDetailFragment newsInstance(Fragment afterFragment, Fragment beforeFragment) {
        ChangeDetailFragment changeDetailFragment = new ChangeDetailFragment();
        changeDetailFragment.setFragments(afterFragment, beforeFragment);
        return changeDetailFragment;
    }

    /**
     * The order of these blocks sets the page index: with both fragments given, index 0 is before
     * and index 1 is after. A null fragment is skipped, so a lone fragment lands at index 0.
     */
    private void setFragments(Fragment afterFragment, Fragment beforeFragment) {
        //变更前放在前边、变更后放在后边
        if (beforeFragment != null) {
            titles.add("变更前信息");
            fragments.add(beforeFragment);
        }
        if (afterFragment != null) {
            titles.add("变更后信息");
            fragments.add(afterFragment);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_approval_change_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), titles.toArray(new String[0]), fragments);
        vp.setAdapter(adapter);
        // The limit is above the page count, so both pages stay created while swiping.
        vp.setOffscreenPageLimit(5);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        if (fragments.size() <= 1) {
            tabs.setVisibility(View.GONE);
        }

    }

    @Override
    protected void getDataForNet(boolean showLoadingDialog) {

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

    /**
     * 是否可以向右滑动
     */
    public boolean isCanSwipeNext() {
        if (vp != null) {
            // True on page 0, so the caller may move on to the second page; false before the view
            // is bound.
            return vp.getCurrentItem() == 0;
        }
        return false;
    }

    /**
     * 是否可以向左滑动
     */
    public boolean isCanSwipePre() {
        if (vp != null) {
            // True only on page 1, which exists only when both fragments were given.
            return vp.getCurrentItem() == 1;
        }
        return false;
    }
}
