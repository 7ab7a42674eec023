/*
 * Binds each WorkInstructionBean as a single head row that shows only its title, using one fixed
 * layout and no click handling of its own.
 */
package com.android.styy.work.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.work.model.WorkInstructionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkInstructionAdapter extends BaseQuickAdapter<WorkInstructionBean, BaseViewHolder> {

    public WorkInstructionAdapter() {
        super(R.layout.item_work_instruction_head);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkInstructionBean item) {
        helper.setText(R.id.head_tv, item.getTitle());
    }
}
