/*
 * Lists entries loaded by ToolUtils.getJsonList from market_type.json and colors each title by its
 * isCheck flag.
 */
package com.android.styy.work.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeftAdapter extends BaseQuickAdapter<JsonBean, BaseViewHolder> {

    public LeftAdapter(Context context) {
        super(R.layout.item_left);
        setNewData(ToolUtils.getJsonList(context, "market_type.json"));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JsonBean item) {
        if (item == null) return;
        // Selection lives on each JsonBean, so a caller must change isCheck and notify the adapter
        // before the title switches between the two color resources.
        helper.setText(R.id.left_tv, item.getTitle())
                .setTextColor(R.id.left_tv, ColorUtils.getColor(item.isCheck() ? R.color.color_D81418 : R.color.color_999999));
    }
}
