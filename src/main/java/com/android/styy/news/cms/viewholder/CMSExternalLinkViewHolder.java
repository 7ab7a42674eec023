/*
 * Binds an external-link CMS item as a single cover image, using the first entry of the cover
 * list, or a plain drawable when the list is null or empty, and reports taps on the whole row with
 * the bound bean.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.styy.R;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.res.CmsContentBean;
import com.bumptech.glide.Glide;

/**
 * CMS外链布局
 */
public class CMSExternalLinkViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides the inherited itemView field; the constructor sets it to the same view.
     */
    View itemView;

    @BindView(R.id.img_iv)
    ImageView imgView;

    public CMSExternalLinkViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The click listener below uses this field, not the inherited one, so it must be assigned
        // here.
        this.itemView = itemView;
    }

    public void setCmsContent(CmsContentBean cmsContentBean,
                              OnContentClickListener onContentClickListener) {
        if (imgView != null) {
            if (cmsContentBean.getCoverImageList() != null && cmsContentBean.getCoverImageList().size() > 0) {
                Glide.with(imgView.getContext())
                        .load(cmsContentBean.getCoverImageList().get(0))
                        .placeholder(R.drawable.color_drawable_e9eefa)
                        .error(R.drawable.color_drawable_e9eefa)
                        .into(imgView);
            } else {
                imgView.setImageResource(R.drawable.color_drawable_e9eefa);
            }
        }

        // Replaced on every bind, so a recycled row reports the bean it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentClickListener != null) onContentClickListener.onContentClick(cmsContentBean);
            }
        });
    }
}
