/*
 * Shows a fixed row of four service tabs, each with a title, a content label on a checkbox, and a
 * triangle view.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.model.ServiceTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TabServiceAdapter extends BaseQuickAdapter<ServiceTab, BaseViewHolder> {

    public TabServiceAdapter() {
        super(R.layout.item_tab_service);

        List<ServiceTab> data = new ArrayList<>();
        data.add(ServiceTab.SHOW);
        data.add(ServiceTab.TRAVEL);
        data.add(ServiceTab.ENTERTAINMENT);
        data.add(ServiceTab.INTERNET);

        setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceTab item) {
        helper.setText(R.id.tab_tv, item.getTitles())
                .setText(R.id.tab_ckb, item.getContents());

        // Both the checkbox and the triangle follow item.isCheck(), so selecting a tab means
        // changing that flag and rebinding the row.
        helper.setChecked(R.id.tab_ckb, item.isCheck())
                .setChecked(R.id.tab_triangle, item.isCheck());
    }
}
