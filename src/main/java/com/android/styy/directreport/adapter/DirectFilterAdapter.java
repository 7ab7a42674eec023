/*
 * Shows filter options as text rows and marks at most one row as selected. The caller picks the
 * row through setSelectPosition, which redraws the whole list so the previously marked row clears.
 */
package com.android.styy.directreport.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectFilterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DirectFilterAdapter extends BaseQuickAdapter<DirectFilterBean,BaseViewHolder> {
    private List<DirectFilterBean> mList;
    /**
     * -1 means no row is selected, because no adapter position equals it.
     */
    private int selectPosition = -1;
    public DirectFilterAdapter(@Nullable List<DirectFilterBean> data) {
        super(R.layout.item_text_list,data);
        mList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DirectFilterBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
        TextView view = helper.getView(R.id.tv_name);
        // The comparison runs on every bind, so a recycled holder loses the mark unless its
        // current position matches.
        view.setSelected(selectPosition == helper.getAdapterPosition());
    }
    public void setSelectPosition(int position){
        // Out-of-range positions are ignored and the previous selection stays, e.g. 5 on a 3-item
        // list.
        if(position < 0 || position >= mList.size()) return;
        selectPosition = position;
        notifyDataSetChanged();
    }
}
