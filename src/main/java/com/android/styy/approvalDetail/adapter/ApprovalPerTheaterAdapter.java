/*
 * Binds theater rows, showing each venue's name, place area, audience capacity and stage area in
 * one layout.
 */
package com.android.styy.approvalDetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出剧场信息Adapter
 */
public class ApprovalPerTheaterAdapter extends BaseQuickAdapter<TheaterInfo, BaseViewHolder> {
    public ApprovalPerTheaterAdapter( @Nullable List<TheaterInfo> data) {
        super(R.layout.item_approval_per_theater_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TheaterInfo item) {
        // The model's strings are set as they are, with no units or formatting added.
        helper.setText(R.id.place_tv, item.getName())
                .setText(R.id.place_area_tv, item.getPlaceArea())
                .setText(R.id.audience_tv, item.getSpectators())
                .setText(R.id.stage_area_tv, item.getStageArea());
    }
}
