/*
 * Binds an image-and-text CMS item: the parent CMSTextViewHolder binds its part, then the first
 * cover URL loads into img_iv, or the plain drawable is shown when the list is null or empty.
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
 * 图文布局
 */
public class CMSImageTextViewHolder extends CMSTextViewHolder {

    @BindView(R.id.img_iv)
    ImageView imageView;

    public CMSImageTextViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setCmsContent(CmsContentBean cmsContentBean, OnContentClickListener onContentClickListener) {
        // Parent binding runs before the image is set.
        super.setCmsContent(cmsContentBean, onContentClickListener);
        if (imageView != null) {

            // Only the first URL is used; Glide shows the same drawable while loading and on
            // failure.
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
