/*
 * Supplies one page per channel to a ViewPager. A channel with hot type 1 gets a hot-topics
 * fragment, and every other channel gets a news list fragment built from that channel. Each page
 * is titled with its channel's name.
 */
package com.android.styy.news.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.styy.news.cms.CMSNewsListFragment;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.view.HotTopicsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 云中书新闻资讯 适配类
 */
public class CmsNewsPagerAdapter extends FragmentPagerAdapter {
    private List<CmsChannelData> mList = new ArrayList<>();

    public CmsNewsPagerAdapter(@NonNull FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed,
        // and neighbouring pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Replaces the channels in place, and the caller must still call notifyDataSetChanged.
     * Fragments the FragmentManager already holds are found again by position, so getItem runs
     * only for positions it has not created yet.
     */
    public void setChannelList(List<CmsChannelData> list) {
        if (mList != null) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (mList.get(position).getHotType() == 1) {
            return new HotTopicsFragment();
        }
        return CMSNewsListFragment.newsInstance(mList.get(position));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }
}
