/*
 * Binds CommonService entries into a sectioned list: the library routes header entries to
 * convertHead with the titles layout and all other entries to convert with the content layout, and
 * both fill a label and an icon from the entry.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseServiceAdapter extends BaseSectionQuickAdapter<CommonService, BaseViewHolder> {
    public BaseServiceAdapter(List<CommonService> data) {
        super(R.layout.item_service_content, R.layout.item_service_titles, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.item_content_tv, item.getName())
                .setImageResource(R.id.item_content_iv, item.getDrawable());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        // view_empty is hidden only on the header at layout position 0, so it stays visible on
        // every later section header.
        helper.setText(R.id.item_titles_tv, item.getName())
                .setImageResource(R.id.item_titles_iv, item.getDrawable())
                .setGone(R.id.view_empty, helper.getLayoutPosition() != 0);
    }
}
