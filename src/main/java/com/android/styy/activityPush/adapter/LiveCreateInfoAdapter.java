/*
 * Binds each LiveBaseInfoBean to one row of item_live_create_base_info_layout, with its title in
 * title_tv and its value in content_tv, so the screen shows a plain list of label and value pairs.
 */
package com.android.styy.activityPush.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityPush.model.LiveBaseInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveCreateInfoAdapter extends BaseQuickAdapter<LiveBaseInfoBean, BaseViewHolder> {
    public LiveCreateInfoAdapter(@Nullable List<LiveBaseInfoBean> data) {
        super(R.layout.item_live_create_base_info_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBaseInfoBean item) {
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.content_tv, item.getValue());
    }
}
