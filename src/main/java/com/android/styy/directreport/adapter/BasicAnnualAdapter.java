/*
 * Binds each BasicAnnualBean to one item_direct_basic_annual_layout row that shows the item's name
 * and a left-hand icon.
 */
package com.android.styy.directreport.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.directreport.bean.BasicAnnualBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BasicAnnualAdapter extends BaseQuickAdapter<BasicAnnualBean,BaseViewHolder> {
    public BasicAnnualAdapter(@Nullable List<BasicAnnualBean> data) {
        super(R.layout.item_direct_basic_annual_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BasicAnnualBean item) {
        // getRedId is passed straight to setImageResource, so it must hold a drawable resource id.
        helper.setText(R.id.tv_base_name,item.getName())
                .setImageResource(R.id.iv_icon_left,item.getRedId());
    }
}
