/*
 * Binds each Professional item to the item_professional_info row, filling in name, sex, license
 * number, job and stage name. The isLook flag given to the constructor decides the icons on every
 * row.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.Professional;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @描述 专业人员adapter
 */
public class ProfessionalAdapter extends BaseQuickAdapter<Professional, BaseViewHolder> {

    boolean isLook;

    public ProfessionalAdapter(boolean isLook) {
        super(R.layout.item_professional_info);
        this.isLook = isLook;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Professional item) {
        // Null items are skipped, so the row keeps whatever it showed before.
        if (item == null) {
            return;
        }

        // A sex of "1" shows 男 and any other value shows 女. When isLook is true, del_iv is visible
        // and edit_iv shows the look icon. When it is false, del_iv is gone and edit_iv shows the
        // edit icon. Both icons are registered as child clicks, so taps reach the adapter's
        // item-child-click listener.
        holder.setText(R.id.name_tv, item.getName())
                .setText(R.id.sex_tv, StringUtils.equals("1", item.getSex()) ? "男" : "女")
                .setText(R.id.license_no_tv, item.getLicenseNo())
                .setText(R.id.job_tv, item.getJob())
                .setText(R.id.stage_name_tv, item.getStageName())
                .setGone(R.id.del_iv, !isLook)
                .setImageResource(R.id.edit_iv, isLook ? R.mipmap.icon_look : R.mipmap.icon_edit)
                .addOnClickListener(R.id.edit_iv, R.id.del_iv);
    }
}
