/*
 * Lists collected WorkGuideSection items, one row per item, showing its head text.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.work.model.WorkGuideSection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 收藏
 */
public class CollectionAdapter extends BaseQuickAdapter<WorkGuideSection, BaseViewHolder> {

    public CollectionAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkGuideSection item) {
        if (item == null) {
            return;
        }
        // empty_view shows under every row but the last: with 5 items, layout position 4 equals
        // size minus 1.
        helper.setText(R.id.title_tv, item.getHead())
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1);

    }
}
