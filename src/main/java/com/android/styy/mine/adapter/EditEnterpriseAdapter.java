/*
 * Adapter for ReqEditEnterprise rows whose layout id is chosen by the caller; convert binds
 * nothing, so rows show only the layout's own content.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.mine.model.ReqEditEnterprise;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 编辑企业
 */
public class EditEnterpriseAdapter extends BaseQuickAdapter<ReqEditEnterprise, BaseViewHolder> {

    public EditEnterpriseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReqEditEnterprise item) {

    }
}
