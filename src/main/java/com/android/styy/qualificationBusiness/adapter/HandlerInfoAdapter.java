/*
 * Lists handler entries as cards showing name, license number and phone, with edit and delete
 * icons whose clicks go to the host's child click listener.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.HandlerInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 经办人信息
 */
public class HandlerInfoAdapter extends BaseQuickAdapter<HandlerInfo, BaseViewHolder> {

    /**
     * Fixed at construction: true hides the delete icon and turns the edit icon into a view icon.
     */
    boolean isLook;

    public HandlerInfoAdapter(boolean isLook) {
        super(R.layout.item_handler_info);
        this.isLook = isLook;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HandlerInfo item) {
        if (item == null) {
            return;
        }
        // BaseViewHolder.setGone takes a visible flag, so empty_view shows on every row but the
        // last; with three rows it shows at positions 0 and 1 and is gone at 2. The delete icon
        // shows only outside view mode.
        helper.setText(R.id.name_tv, item.getName())
            .setText(R.id.license_no_tv, item.getLicenseNo())
            .setText(R.id.handler_phone_tv, item.getPhone())
            .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
            .setGone(R.id.del_iv,!isLook)
            .setImageResource(R.id.edit_iv,isLook ? R.mipmap.icon_look : R.mipmap.icon_edit)
            .addOnClickListener(R.id.edit_iv, R.id.del_iv);
    }
}
