/*
 * Binds each PerformanceBrokerBean to one list row showing its qualification number, name, area,
 * unit, issue date and open state.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.model.PerformanceBrokerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PerformanceBrokerListAdapter extends BaseQuickAdapter<PerformanceBrokerBean, BaseViewHolder> {
    public PerformanceBrokerListAdapter() {
        super(R.layout.item_performance_broker_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PerformanceBrokerBean item) {
        // The item must be non-null, as its getters are called directly; the bean's strings are
        // shown verbatim, with no formatting or code translation.
        holder.setText(R.id.broker_number_txt, item.getQualification())
                .setText(R.id.broker_name_txt, item.getName())
                .setText(R.id.broker_address_txt, item.getAreaName())
                .setText(R.id.broker_company_txt, item.getUnitName())
                .setText(R.id.broker_date_txt, item.getIssueDate())
                .setText(R.id.broker_state_txt, item.getOpenstate());
    }
}
