/*
 * Binds each map market type to a row showing its type name and an icon. The value from getIcon
 * goes straight to setImageResource, so it has to be a drawable resource id.
 */
package com.android.styy.map.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.map.model.MapMarketTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MapMarketTypeAdapter extends BaseQuickAdapter<MapMarketTypeBean, BaseViewHolder> {
    /**
     * Every row uses item_map_market_type_layout, and the initial list may be null.
     */
    public MapMarketTypeAdapter(@Nullable List<MapMarketTypeBean> data) {
        super(R.layout.item_map_market_type_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MapMarketTypeBean mapMarketTypeBean) {
        helper.setText(R.id.tv_name, mapMarketTypeBean.getTypeName());
        ImageView imgIcon = helper.getView(R.id.image_icon);
        imgIcon.setImageResource(mapMarketTypeBean.getIcon());
    }
}
