/*
 * Shows a titled screen with a back arrow and two swipeable tabs, each a
 * PublicityPerAgentsFragment created with a different type number. initEvent builds parallel lists
 * of fragments and tab titles and hands them to a FragmentPagerAdapter on the ViewPager. It then
 * links the tab strip to that pager and sets plain text for unselected tabs and bold text for the
 * selected one. The back arrow is the only click handled, and it closes the screen.
 */
package com.android.styy.service.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 演出经纪人公示
 */
public class PublicityPerformanceAgentsActivity extends MvpBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    @OnClick({R.id.iv_title_left})
    public void OnClick(View view){
        if (view.getId() == R.id.iv_title_left){
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publicity_per_agent_layout;
    }

    @Override
    protected void initEvent() {
        tvTitle.setText("演出经纪人公示");
        initStatusBar(false,false);
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mFragmentTitle = new ArrayList<>();
        // Titles and fragments are appended in pairs, so index 0 is the type 1 tab and index 1 the
        // type 2 tab; changing the order of one list without the other puts the wrong label on a
        // page.
        String typeLost = this.getContext().getResources().getString(R.string.publicity_agent_type_lost);
        mFragmentTitle.add(typeLost);
        mFragments.add(PublicityPerAgentsFragment.newInstance(1));
        String typeCancel = this.getContext().getResources().getString(R.string.publicity_agent_type_cancel);
        mFragmentTitle.add(typeCancel);
        mFragments.add(PublicityPerAgentsFragment.newInstance(2));

        PublicityPerAgentAdapter adapter = new PublicityPerAgentAdapter(getSupportFragmentManager(), mFragments, mFragmentTitle);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);

        mTabLayout.setTabTypeface(Typeface.DEFAULT);
        mTabLayout.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean refresh) {

    }

    /**
     * Keeps the two lists it is given without copying them; the fragment list alone sets the page
     * count, and the title list only labels pages.
     */
    private class PublicityPerAgentAdapter extends FragmentPagerAdapter{
        private List<Fragment> mFragments;
        private List<String> mFragmentTitle;

        public PublicityPerAgentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.mFragments = fragments;
            this.mFragmentTitle = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // If there are fewer titles than fragments, the title falls back to a single space
            // instead of null; for example, position 2 with two titles returns " ".
            if (mFragmentTitle != null && mFragmentTitle.size() > position){
                return mFragmentTitle.get(position);
            }
            return " ";
        }
    }
}
