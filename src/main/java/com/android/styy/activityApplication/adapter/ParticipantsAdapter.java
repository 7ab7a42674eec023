/*
 * Adapter for Participants rows using item_participants. convert sets no views and registers no
 * clicks, so each row shows the layout exactly as inflated.
 */
package com.android.styy.activityApplication.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Participants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *  describe 参与者
 */
public class ParticipantsAdapter extends BaseQuickAdapter<Participants, BaseViewHolder> {
    public ParticipantsAdapter() {
        super(R.layout.item_participants);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Participants item) {

    }
}
