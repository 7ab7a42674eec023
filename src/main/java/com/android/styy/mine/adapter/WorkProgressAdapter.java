/*
 * Binds work-progress records (company, last operation and application dates, business name and
 * current step) to list rows. The state given to the constructor is fixed for the adapter's life
 * and decides whether the per-row work button shows.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.response.WorkProgress;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkProgressAdapter extends BaseQuickAdapter<WorkProgress, BaseViewHolder> {
    /**
     * Zero hides the work button on every row; any other value shows it.
     */
    private final int state;

    public WorkProgressAdapter(int state) {
        super(R.layout.item_work_progress);
        this.state = state;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkProgress item) {
        if (item == null) return;
        // A missing company name shows the placeholder "-----". The step label is made invisible
        // rather than shown empty when there is no step name.
        helper.setText(R.id.administrative_counterpart_tv, StringUtils.isEmpty(item.getCompName()) ? "-----" : item.getCompName())
                .setText(R.id.last_operation_time_tv, item.getLastOperationDate())
                .setText(R.id.approval_time_tv, item.getApplicationDate())
                .setText(R.id.title_tv, item.getBusinessName())
                .setText(R.id.state_tv, item.getStepName())
                .setVisible(R.id.state_tv, !StringUtils.isEmpty(item.getStepName()))
                .setText(R.id.work_tv, state == 0 ? "查看": "查看")
                .setGone(R.id.work_tv, this.state == 0)
                .addOnClickListener(R.id.work_tv);
    }
}
