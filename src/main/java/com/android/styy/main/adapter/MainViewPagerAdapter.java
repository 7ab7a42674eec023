/*
 * Serves fragments from a caller-owned list to a ViewPager by position. The list is kept by
 * reference, so the pager sees changes to it only after notifyDataSetChanged.
 */
package com.android.styy.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页面的ViewPager的适配器
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MainViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        // With this behaviour only the fragment on the current page reaches RESUMED; the other
        // pages stay at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null list returns null here, but getCount then reports 0, so the pager does not ask
        // for items.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
