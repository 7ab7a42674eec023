/*
 * Shows each multi-select option as a checkbox with its title and check flag, and reports checkbox
 * clicks as child clicks; in InputBaseInfoAdapter that handler toggles the flag.
 */
package com.android.styy.input.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.input.model.MultiSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiSelectAdapter extends BaseQuickAdapter<MultiSelectBean, BaseViewHolder> {

    /**
     * Set before binding; when true, every bound checkbox is disabled.
     */
    private boolean isLook;

    public MultiSelectAdapter(@Nullable List<MultiSelectBean> data) {
        super(R.layout.item_business_scope, data);

    }

    public void setLook(boolean look) {
        isLook = look;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiSelectBean item) {

        holder.setText(R.id.rb, item.getTitle())
                .setChecked(R.id.rb, item.isCheck())
                .setEnabled(R.id.rb, !isLook)
                .addOnClickListener(R.id.rb);
    }
}
