/*
 * Renders a performance venue's details as label/value rows, with each PerformancesRes item's
 * performancesEnum supplying the title and content. Type 5 rows are plain text. Type 6 rows show a
 * file name, a preview image loaded from the content value, and child-click hooks for viewing or
 * downloading.
 */
package com.android.styy.activityApplication.view.look.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述：演出场所
 */
public class LookPerformanceVenueAdapter extends BaseMultiItemQuickAdapter<PerformancesRes, BaseViewHolder> {

    public LookPerformanceVenueAdapter(List<PerformancesRes> data) {
        super(data);
        //文本
        addItemType(5, R.layout.item_common_look_text);
        //文件
        addItemType(6, R.layout.item_common_look_files);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PerformancesRes item) {

        if (item==null)
            return;
        String content = item.performancesEnum.getContent();
        String title = item.performancesEnum.getTitle();

        switch (holder.getItemViewType()){
            case 5:
                holder.setText(R.id.title_tv, title)
                        .setText(R.id.content_tv, content);
                break;
            case 6:
                // The preview is hidden for empty or ".pdf" content. The download view's
                // visibility is left unchanged here, and the name is shown without a placeholder.
                holder.setText(R.id.tv_img_name, content)
                        .setText(R.id.title_tv, title)
                        .setGone(R.id.iv_img, !TextUtils.isEmpty(content) && !content.endsWith(".pdf"))
                        .addOnClickListener(R.id.down_load_tv, R.id.iv_img, R.id.tv_img_name);
                // Loads the content string itself as the image source, skipping the disk cache and
                // showing icon_empty if loading fails.
                Glide.with(mContext).load(item.performancesEnum.getContent()).centerCrop().error(R.mipmap.icon_empty)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into((ImageView) holder.getView(R.id.iv_img));
                break;
        }
    }
}
