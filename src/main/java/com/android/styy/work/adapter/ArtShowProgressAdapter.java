/*
 * Binds each WorkProgress as one indicator step whose checkbox and enabled title follow isCheck.
 */
package com.android.styy.work.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.work.model.WorkProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ArtShowProgressAdapter extends BaseQuickAdapter<WorkProgress, BaseViewHolder> {

    public ArtShowProgressAdapter() {
        super(R.layout.item_work_progress_indicator);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkProgress item) {
        // The left connector is hidden on the first row and the right one on the last. With three
        // items, row 0 lacks the left line and row 2 lacks the right one, and a single item shows
        // neither.
        helper.setText(R.id.work_indicator_tv, item.getTitles())
                .setEnabled(R.id.work_indicator_tv, item.isCheck())
                .setChecked(R.id.work_indicator_ckb, item.isCheck())
                .setVisible(R.id.left_line_progress_view, helper.getLayoutPosition() != 0)
                .setVisible(R.id.right_line_progress_view, helper.getLayoutPosition() != getData().size() - 1);
    }
}
