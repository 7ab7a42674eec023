/*
 * Binds each PerformanceVenueInfo to a two-line row: a title on top and the address beneath it.
 */
package com.android.styy.map.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarkListAdapter extends BaseQuickAdapter<PerformanceVenueInfo, BaseViewHolder> {
    public MarkListAdapter(@Nullable List<PerformanceVenueInfo> data) {
        super(R.layout.item_mark_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformanceVenueInfo address) {
        // The title falls back to getCompName when getName is null or empty, so an entry without a
        // name still shows some text.
        helper.setText(R.id.search_address_tv, TextUtils.isEmpty(address.getName()) ? address.getCompName() : address.getName())
                .setText(R.id.search_address_detail_tv, address.getAddress());
    }
}
