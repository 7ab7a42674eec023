/*
 * Shows publicity agent records; one adapter-wide flag picks which caption the date row carries
 * for every item.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.model.PublicityAgentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PublicityAgentListAdapter extends BaseQuickAdapter<PublicityAgentBean, BaseViewHolder> {

    /**
     * True selects the deadline caption and false the cancellation date caption; it starts as
     * true.
     */
    private boolean isLostAgent = true;

    public PublicityAgentListAdapter() {
        super(R.layout.item_publicity_agent_layout);
    }

    /**
     * Only rows bound after this call use the new caption; rows already on screen change once they
     * are rebound, for example after notifyDataSetChanged.
     */
    public void setLostAgent(boolean lostAgent) {
        isLostAgent = lostAgent;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PublicityAgentBean item) {
        holder.setText(R.id.publicity_agent_number_txt, item.getQualification())
                .setText(R.id.publicity_agent_name_txt, item.getName())
                .setText(R.id.publicity_agent_time_remind_txt, isLostAgent ? mContext.getResources().getString(R.string.publicity_agent_deadline_time_txt)
                        : mContext.getResources().getString(R.string.publicity_agent_cancel_date_txt))
                .setText(R.id.publicity_agent_time_txt, isLostAgent ? item.getPublicDate() : item.getPublicDate());
    }
}
