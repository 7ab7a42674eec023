/*
 * Renders a sectioned grid of services from the caller's list. Header rows and content rows each
 * show a name and an icon from CommonService, in separate layouts.
 */
package com.android.styy.news.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description 云中书- 政务审批-网格布局 适配类
 */

public class NewsApprovalGridAdapter extends BaseSectionQuickAdapter<CommonService, BaseViewHolder> {
    public NewsApprovalGridAdapter(List<CommonService> data) {
        // The first layout is used for content rows and the second for section headers, in the
        // argument order BaseSectionQuickAdapter takes.
        super(R.layout.item_common_manage, R.layout.item_service_titles, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        // The view_empty spacer is hidden for every header except one at layout position 0. For
        // example, a header at position 5 shows no spacer, while a first-row header keeps it.
        helper.setText(R.id.item_titles_tv, item.getName())
                .setImageResource(R.id.item_titles_iv, item.getDrawable())
                .setGone(R.id.view_empty, helper.getLayoutPosition() != 0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.item_content_tv, item.getName())
                .setImageResource(R.id.item_content_iv, item.getDrawable());
    }
}
