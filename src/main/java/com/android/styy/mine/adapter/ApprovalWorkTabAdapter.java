/*
 * Pages a list of fragments and gives each tab a custom text view whose colour follows selection.
 * Titles come from either a string array or a list of JsonBean, depending on the constructor. The
 * bean list wins whenever it is non-empty. getPageView builds each tab's text from getPageTitle,
 * and onUpdateView recolours that text.
 */
package com.android.styy.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.List;

/**
 * 审批工作tab View
 */
public class ApprovalWorkTabAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.ViewTabProvider {

    private String[] titles;
    private Context context;
    private List<Fragment> fragments;
    private List<JsonBean> jsonBeanList;

    /**
     * The titles array is indexed by the same position as fragments, so it needs at least as many
     * entries.
     */
    public ApprovalWorkTabAdapter(Context context, @NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * Leaves titles null, so getPageTitle relies on this bean list being non-empty.
     */
    public ApprovalWorkTabAdapter(Context context, @NonNull FragmentManager fm, List<JsonBean> jsonBeanList,
                                  List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.jsonBeanList = jsonBeanList;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments list only, not the number of titles.
        return fragments.isEmpty() ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (null != jsonBeanList && !jsonBeanList.isEmpty()) {
            return jsonBeanList.get(position).getTitle();
        } else {
            return titles[position];
        }
    }

    @Override
    public View getPageView(int position) {
        // Inflated with no parent, and its text comes from the same title source as getPageTitle.
        View v = LayoutInflater.from(context).inflate(R.layout.view_approval_work_tab_layout, null);
        TextView tabName = v.findViewById(R.id.tv_tab_name);
        tabName.setText(getPageTitle(position));
        return v;
    }

    @Override
    public void onUpdateView(View view, boolean isSelected) {
        TextView tabNameTv = view.findViewById(R.id.tv_tab_name);
        if (null != tabNameTv) {
            // The selected tab uses colorPrimary and the others color_999999; a view without
            // tv_tab_name is left unchanged.
            tabNameTv.setTextColor(isSelected ? context.getResources().getColor(R.color.colorPrimary) :
                    context.getResources().getColor(R.color.color_999999));
        }
    }
}
