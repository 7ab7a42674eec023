/*
 * Binds each SelectParticipants item into an actor search row showing name, a sex label, duty and
 * a checkbox that mirrors the item's check flag. Checkbox taps go to the adapter's child-click
 * listener.
 */
package com.android.styy.activityApplication.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.SelectParticipants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActorsSearchAdapter extends BaseQuickAdapter<SelectParticipants, BaseViewHolder> {

    private final int type;
    public ActorsSearchAdapter(int type) {
        super(R.layout.item_actors_search);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectParticipants item) {
        if (item == null)
            return;

        // Sex "1" shows 男 and any other value, null included, shows 女. The job text is visible
        // only when type is 1.
        helper.setText(R.id.name_tv, item.getJoinorName())
                .setText(R.id.sex_tv, TextUtils.equals("1",item.getSex())?"男":"女")
                .setText(R.id.job_tv, item.getJoinorDuty())
                .setGone(R.id.job_tv,type==1)
                .setChecked(R.id.select_ckb, item.isCheck())
                .addOnClickListener(R.id.select_ckb);

    }
}
