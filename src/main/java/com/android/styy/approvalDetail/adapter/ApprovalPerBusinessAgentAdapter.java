/*
 * Binds each performance agent's name, gender text and certificate code into one fixed row layout.
 * Gender goes through the shared converter in the app's StringUtils before it is shown.
 */
package com.android.styy.approvalDetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.android.styy.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出经纪/经纪人组织Adapter
 */
public class ApprovalPerBusinessAgentAdapter extends BaseQuickAdapter<ApprovalPerBusinessABean, BaseViewHolder> {
    public ApprovalPerBusinessAgentAdapter( @Nullable List<ApprovalPerBusinessABean> data) {
        super(R.layout.item_approval_per_business_agent_layout, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApprovalPerBusinessABean item) {
        helper.setText(R.id.name_tv, item.getName());
        // The fully qualified name picks the app's own StringUtils. It is the same class imported
        // above, so the two forms are equivalent.
        helper.setText(R.id.sex_tv, com.android.styy.utils.StringUtils.covertSexString(item.getGender()));
        helper.setText(R.id.license_no_tv, item.getCertCode());

    }
}
