/*
 * Binds each hot-topic item in a carousel to a single image view. It loads the item's topic photo
 * with Glide and picks the placeholder and error image by the item's string type.
 */
package com.android.styy.news.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.news.res.HotTopicsData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description 云中书 首页-热点专题轮播 图片数据展示 适配类
 */
public class HotTopicsAdapter extends BaseQuickAdapter<HotTopicsData, BaseViewHolder> {


    public HotTopicsAdapter() {
        super(R.layout.item_hot_topics);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotTopicsData item) {
        // A null item returns before any load, so a recycled row keeps whatever image it showed
        // before.
        if (item == null) {
            return;
        }

        ImageView iv = helper.getView(R.id.hot_topics_iv);

        // 按类型选择占位图
        switch (item.getType()) {
            // The type is matched as a string, so only exactly "1" or "2" picks a dedicated
            // mipmap. Any other text, such as " 1" or "01", takes the default drawable.
            case "1":
                // The same image serves as placeholder and error, so a failed load looks the same
                // as one still in progress. Disk caching is off, so a photo not in Glide's memory
                // cache is fetched again on each bind.
                Glide.with(mContext)
                        .load(item.getTopicPhoto())
                        .placeholder(R.mipmap.icon_good_negative_reviews)
                        .error(R.mipmap.icon_good_negative_reviews)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv);
                break;
            case "2":
                Glide.with(mContext)
                        .load(item.getTopicPhoto())
                        .placeholder(R.mipmap.icon_banner_tourism_day)
                        .error(R.mipmap.icon_banner_tourism_day)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv);
                break;
            default:
                Glide.with(mContext)
                        .load(item.getTopicPhoto())
                        .placeholder(R.drawable.bg_8_e9eefa)
                        .error(R.drawable.bg_8_e9eefa)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv);
                break;
        }
    }
}
