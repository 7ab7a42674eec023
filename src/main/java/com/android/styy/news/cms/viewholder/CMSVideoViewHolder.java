/*
 * Binds a video row. It reuses the text row's title, time and click handling, and adds a cover
 * image loaded from the bean's first cover URL. When the cover list is null or empty, a
 * placeholder drawable is shown instead.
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
 * desc   : 视频
 */
public class CMSVideoViewHolder extends CMSTextViewHolder {

    /**
     * Bound together with the inherited text views. ButterKnife.bind in the parent constructor
     * receives this subclass instance, so it uses the video binding, whose constructor also binds
     * the parent's fields.
     */
    @BindView(R.id.img_iv)
    ImageView imageView;

    public CMSVideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setCmsContent(CmsContentBean bean, OnContentClickListener listener) {
        // Title, time and the click listener are set first; the image logic below only adds to
        // them.
        super.setCmsContent(bean, listener);
        if(imageView != null) {
            if(bean.getCoverImageList() != null
                    && bean.getCoverImageList().size() > 0) {
                Glide.with(imageView.getContext()).load(bean.getCoverImageList().get(0))
                        .placeholder(R.drawable.color_drawable_e9eefa)
                        .error(R.drawable.color_drawable_e9eefa)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.color_drawable_e9eefa);
            }
        }
    }
}
