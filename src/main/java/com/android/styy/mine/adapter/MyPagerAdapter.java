/*
 * Feeds a ViewPager a fixed list of fragments and gives each page a tab title. The titles come
 * either from a string array or from a list of JsonBean titles, depending on which constructor
 * built the adapter.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.styy.activityApplication.model.JsonBean;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private List<JsonBean> jsonBeanList;

    public MyPagerAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, while off-screen pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    public MyPagerAdapter(@NonNull FragmentManager fm, List<JsonBean> beans, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.jsonBeanList = beans;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // An empty list reports zero pages; otherwise the page count is the list size. Whichever
        // title source is set must therefore hold at least as many entries as there are fragments.
        return fragments.isEmpty() ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Bean titles take priority. An adapter built from beans needs a non-empty list, because
        // otherwise this falls through to a titles array that was never set.
        if (jsonBeanList != null && !jsonBeanList.isEmpty()) {
            return jsonBeanList.get(position).getTitle();
        }
        return titles[position];
    }
}
