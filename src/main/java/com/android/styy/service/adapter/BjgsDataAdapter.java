/*
 * Shows one row per monthly BjgsData record, with its two counts and their sum.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.BjgsData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BjgsDataAdapter extends BaseQuickAdapter<BjgsData, BaseViewHolder> {
    public BjgsDataAdapter() {
        super(R.layout.item_bjgs_data_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BjgsData item) {
        if (item == null) {
            return;
        }

        // The row total is the sum of the two counts, so 12 plus 3 gives 15; appending an empty
        // string turns each int into text, so setText does not treat it as a string resource id.
        int total = item.getMtotal() + item.getGgfwTotal();
        helper.setText(R.id.month_tv, item.getMmonth())
                .setText(R.id.licensing_matters_tv, item.getMtotal() + "")
                .setText(R.id.fwTotal_tv, item.getGgfwTotal() + "")
                .setText(R.id.total_tv, total + "");
    }
}
