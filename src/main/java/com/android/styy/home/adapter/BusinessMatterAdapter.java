/*
 * Shows a fixed set of four home-page business entries as a list, and each row shows the entry's
 * name and icon. The data is built once in the constructor, so any later change must go through
 * the adapter's own data methods.
 */
package com.android.styy.home.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.BusinessMatters;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessMatterAdapter extends BaseQuickAdapter<BusinessMatters, BaseViewHolder> {
    public BusinessMatterAdapter() {
        super(R.layout.item_business_matters);

        List<BusinessMatters> list = new ArrayList<>();

        list.add(new BusinessMatters(BuMenum.CommercialPerformanceMainland));

        list.add(new BusinessMatters(BuMenum.CommercialPerformance));

        list.add(new BusinessMatters(BuMenum.CrossRegionalTourMainland));

        list.add(new BusinessMatters(BuMenum.MORE));

        // Hands the list to the adapter, which replaces any existing data and refreshes the view.
        // The order of the adds above is the display order, with MORE last.
        setNewData(list);
    }// 首页业务事项

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessMatters item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.business_matters_tv, item.getName())
                .setImageResource(R.id.business_matters_iv, item.getDrawable());
    }
}
