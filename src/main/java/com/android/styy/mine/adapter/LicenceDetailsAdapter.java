/*
 * Shows a licence's details as title and content pairs, one row per LicenceDetailsData.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.response.LicenceDetailsData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的证照不同类型Adapter
 */
public class LicenceDetailsAdapter extends BaseQuickAdapter<LicenceDetailsData, BaseViewHolder> {

    public LicenceDetailsAdapter() {
        super(R.layout.item_license_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LicenceDetailsData item) {
        // Unlike the other adapters, the line_view flag here is true on every row except the last,
        // e.g. rows 0 to 3 of 5.
        helper.setText(R.id.details_title_tv, item.getTitle())
                .setText(R.id.details_content_tv, item.getContent())
                .setGone(R.id.line_view, helper.getLayoutPosition() != getData().size() - 1);
    }
}
