/*
 * Shows summary cards of ReqBookingAgent records: name, sex, broker id, cert code, and a category
 * label chosen by the adapter's type. The edit and delete icons are child clicks handled by the
 * host; the delete icon is hidden in view mode.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.ReqBookingAgent;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookingAgentAdapter extends BaseQuickAdapter<ReqBookingAgent, BaseViewHolder> {

    boolean isLook;
    /**
     * A value of 1 labels the cards with booking_agent; any other value uses management_info.
     */
    private final int type;

    public BookingAgentAdapter(int type, boolean isLook) {
        super(R.layout.item_booking_agent_info);
        this.type = type;
        this.isLook = isLook;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReqBookingAgent item) {
        if (null == item)
            return;

        // Sex "1" shows 男, and any other value, including null, shows 女. The license view shows
        // only when brokerID is non-empty, type_ll is always hidden, and the edit icon always
        // shows the look icon.
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.sex_tv, StringUtils.equals("1", item.getSex()) ? "男" : "女")
                .setGone(R.id.license_no_view, !TextUtils.isEmpty(item.getBrokerID()))
                .setText(R.id.license_no_tv, item.getBrokerID())
                .setText(R.id.job_tv, item.getCertCode())
                .setGone(R.id.type_ll, false)
                .setImageResource(R.id.edit_iv, R.mipmap.icon_look)
                .setText(R.id.investor_type_tv, StringUtils.getString(1 == this.type ? R.string.booking_agent : R.string.management_info))
                .setGone(R.id.del_iv, !isLook)
                .addOnClickListener(R.id.edit_iv, R.id.del_iv);

    }

}
