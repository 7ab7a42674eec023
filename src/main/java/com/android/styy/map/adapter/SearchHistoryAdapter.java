/*
 * Shows each LocationSearchBean, the same type MapSearchHistoryManager stores, as a single line
 * holding its name.
 */
package com.android.styy.map.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.map.model.LocationSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description : 地址列表
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<LocationSearchBean, BaseViewHolder> {
    /**
     * Rows use item_location_search_history, and the initial list may be null.
     */
    public SearchHistoryAdapter(@Nullable List<LocationSearchBean> data) {
        super(R.layout.item_location_search_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationSearchBean address) {
        helper.setText(R.id.search_address_tv, address.getName());
    }
}
