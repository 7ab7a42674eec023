/*
 * Binds sectioned service data: header entries use the title layout and regular entries use the
 * service layout. Title, right-hand icon, text color and background color all come from each
 * item's BuMenum. The adapter starts with no data, and the data is supplied later through the
 * adapter.
 */
package com.android.styy.home.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonServiceAdapter extends BaseSectionQuickAdapter<CommonService, BaseViewHolder> {

    public CommonServiceAdapter() {
        // The first layout is for regular items and the second is for section headers; null means
        // there is no initial data.
        super(R.layout.item_home_service, R.layout.item_service_titles, null);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        // BuMenum holds color resource ids, and ColorUtils resolves them to color ints before they
        // are applied.
        helper.setText(R.id.home_service_title_tv, item.getBuMenum().getTitle())
                .setText(R.id.home_service_tv, item.getName())
                .setImageResource(R.id.home_service_iv, item.getDrawable())
                .setImageResource(R.id.home_service_right_iv, item.getBuMenum().getRightDrawable())
                .setTextColor(R.id.home_service_tv, ColorUtils.getColor(item.getBuMenum().getNameColor()))
                .setBackgroundColor(R.id.item_root_view, ColorUtils.getColor(item.getBuMenum().getBgColor()));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        // Header text comes from the item's header field, and passing false to setGone hides the
        // view_empty spacer.
        helper.setText(R.id.item_titles_tv, item.header)
                .setImageResource(R.id.item_titles_iv, item.getDrawable())
                .setGone(R.id.view_empty, false);
    }
}
