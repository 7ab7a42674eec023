/*
 * Binds each TheaterInfo item to the item_theater_info row. It shows the name and spectator count,
 * and shows stage and site areas after they pass through DirectReportManager.removeZeros. It
 * clears stage_area_1_tv on every bind. The isLook flag from the constructor chooses the look or
 * edit icon and whether the delete icon shows. Edit and delete taps are reported as child clicks.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TheaterInfoAdapter extends BaseQuickAdapter<TheaterInfo, BaseViewHolder> {

    boolean isLook;

    public TheaterInfoAdapter(boolean isLook) {
        super(R.layout.item_theater_info);
        this.isLook = isLook;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TheaterInfo item) {
        // A null item is not bound, so the recycled row keeps its previous content and spacer
        // state.
        if (item == null) {
            return;
        }

        // the empty view is only shown below the last item
        helper.setText(R.id.theater_name_tv, item.getName())
                .setText(R.id.theater_of_number_tv, item.getSpectators())
                .setText(R.id.stage_area_tv, DirectReportManager.removeZeros(item.getStageArea()))
                .setText(R.id.stage_area_1_tv, "")
                .setText(R.id.site_area_tv, DirectReportManager.removeZeros(item.getPlaceArea()))
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                .setGone(R.id.del_iv, !isLook)
                .setImageResource(R.id.edit_iv, isLook ? R.mipmap.icon_look : R.mipmap.icon_edit)
                .addOnClickListener(R.id.edit_iv, R.id.del_iv);
    }
}
