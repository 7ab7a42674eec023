/*
 * Supplies the fixed menu entries of the personal centre; the constructor's viewType picks which
 * MyCenter constants are listed.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.model.MyCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的通用Adapter
 */
public class MyCenterAdapter extends BaseQuickAdapter<MyCenter, BaseViewHolder> {

    public MyCenterAdapter(int viewType) {
        super(R.layout.item_common_mine);
        List<MyCenter> list = new ArrayList<>();
        // Type 1 gives evaluate, message, enterprise and licence; type 2 gives account and clear;
        // any other value leaves the list empty.
        switch (viewType) {
            case 1:
                list.add(MyCenter.EVALUATE);
                list.add(MyCenter.MESSAGE);
                list.add(MyCenter.Enterprise);
                list.add(MyCenter.LICENSE);
                break;
            case 2:
                list.add(MyCenter.ACCOUNT);
                list.add(MyCenter.CLEAR);
                break;
        }
        setNewData(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCenter item) {
        if (item == null) {
            return;
        }
        // getTitle is a string resource id resolved through the adapter's context, and getDraw is
        // a drawable resource id.
        helper.setText(R.id.mine_list_tv, mContext.getResources().getString(item.getTitle()))
                .setImageResource(R.id.mine_list_iv, item.getDraw());
    }
}
