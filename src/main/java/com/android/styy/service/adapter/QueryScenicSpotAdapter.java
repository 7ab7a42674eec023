/*
 * Fills one scenic spot row per QueryScenicSpot with its name, social credit code, level and
 * managing body, skipping null entries.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.QueryScenicSpot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QueryScenicSpotAdapter extends BaseQuickAdapter<QueryScenicSpot, BaseViewHolder> {
    public QueryScenicSpotAdapter() {
        super(R.layout.item_scenic_spot_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryScenicSpot item) {
        if (item == null) {
            return;
        }
        // Values are shown exactly as the getters return them; the level is not mapped to any
        // other text.
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.socialCreditCode_tv, item.getSocialCreditCode())
                .setText(R.id.level_tv, item.getLevel())
                .setText(R.id.manager_tv, item.getManager());
    }
}
