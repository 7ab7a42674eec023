/*
 * Binds search result addresses to rows with a main line and a district line. The main line's
 * enabled state follows the item's check flag.
 */
package com.android.styy.map.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.map.model.SearchAddress;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchAddressAdapter extends BaseQuickAdapter<SearchAddress, BaseViewHolder> {
    public SearchAddressAdapter() {
        super(R.layout.item_search_address);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchAddress address) {
        // A null item leaves the row showing whatever was bound to it before.
        if (address == null) {
            return;
        }
        // When the address is null or empty, the district is shown on both lines. setEnabled ties
        // the main text's enabled state to isCheck.
        helper.setText(R.id.search_address_tv, StringUtils.isEmpty(address.getAddress()) ? address.getDistrict() : address.getAddress())
                .setText(R.id.search_address_detail_tv, address.getDistrict())
                .setEnabled(R.id.search_address_tv, address.isCheck());
    }
}
