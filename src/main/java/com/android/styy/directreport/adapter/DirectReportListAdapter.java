/*
 * Shows each DirectEnumType as one item_direct_report_layout row that carries only its list title.
 * This class adds no selection or click handling of its own.
 */
package com.android.styy.directreport.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectEnumType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DirectReportListAdapter extends BaseQuickAdapter<DirectEnumType,BaseViewHolder> {
    public DirectReportListAdapter(@Nullable List<DirectEnumType> data) {
        super(R.layout.item_direct_report_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DirectEnumType item) {
        helper.setText(R.id.tv_direct_title,item.getListTitle());
    }
}
