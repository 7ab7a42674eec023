/*
 * Adapter for PerformancesRes rows. The row layout id is chosen by the caller through the
 * constructor. convert binds no fields and registers no click listeners.
 */
package com.android.styy.activityApplication.adapter;

import androidx.annotation.NonNull;

import com.android.styy.activityApplication.response.PerformancesRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * describe 演出列表
 */
public class PerformancesListAdapter extends BaseQuickAdapter<PerformancesRes, BaseViewHolder> {
    public PerformancesListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformancesRes item) {
    }
}
