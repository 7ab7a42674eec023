/*
 * Binds an image CMS item: after the parent CMSTextViewHolder binds its part, the first cover URL
 * is loaded into img_iv, with the plain drawable when the cover list is null or empty; nothing is
 * drawn if imageView is null.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.res.CmsContentBean;
import com.bumptech.glide.Glide;

/**
 * 图片布局
 */
public class CMSImageViewHolder extends CMSTextViewHolder {

    @BindView(R.id.img_iv)
    ImageView imageView;

    public CMSImageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setCmsContent(CmsContentBean cmsContentBean, OnContentClickListener onContentClickListener) {
        super.setCmsContent(cmsContentBean, onContentClickListener);
        if (imageView != null) {

            // A null or empty list replaces the previous image with the plain drawable; otherwise
            // only the first URL is loaded, with the same drawable while loading and on failure.
            if (cmsContentBean.getCoverImageList() != null && cmsContentBean.getCoverImageList().size() > 0) {
                Glide.with(imageView.getContext())
                        .load(cmsContentBean.getCoverImageList().get(0))
                        .placeholder(R.drawable.color_drawable_e9eefa)
                        .error(R.drawable.color_drawable_e9eefa)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.color_drawable_e9eefa);
            }
        }
    }
}
