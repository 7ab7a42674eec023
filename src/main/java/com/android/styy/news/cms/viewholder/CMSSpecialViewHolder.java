/*
 * Binds one special-topic row of a content list: a cover image taken from the bean's first cover
 * URL, and a nested list of the topic's articles. setCmsContent runs on every bind. Each time it
 * reloads the image, builds a new nested adapter and replaces the row's click listener, so a
 * recycled holder shows and reports only the current bean.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.styy.R;
import com.android.styy.news.adapter.CmsSpecialNewsListAdapter;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.res.CmsContentBean;
import com.bumptech.glide.Glide;

/**
 * desc   : 专题
 */
public class CMSSpecialViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by ButterKnife.bind in the constructor. unbind() sets it back to null, which is why
     * setCmsContent checks it before use.
     */
    @BindView(R.id.img_iv)
    ImageView imageView;

    @BindView(R.id.rv_special_content)
    RecyclerView recyclerView;

    View itemView;

    public CMSSpecialViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void setCmsContent(CmsContentBean contentBean, OnContentClickListener listener) {
        if(imageView != null) {
            // A null or empty cover list falls back to the plain placeholder drawable. Otherwise
            // only the first URL is loaded, with that same drawable shown while loading and on
            // error.
            if(contentBean.getCoverImageList() != null
                    && contentBean.getCoverImageList().size() > 0) {
                Glide.with(imageView.getContext()).load(contentBean.getCoverImageList().get(0))
                        .placeholder(R.drawable.color_drawable_e9eefa)
                        .error(R.drawable.color_drawable_e9eefa)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.color_drawable_e9eefa);
            }
        }
        if(contentBean.getSpecialCoverArticles() != null) {
            // VISIBLE is set explicitly because a recycled holder may have been hidden by an
            // earlier bean with no articles. An empty but non-null list still shows the nested
            // list.
            recyclerView.setVisibility(View.VISIBLE);
            CmsSpecialNewsListAdapter adapter =
                    new CmsSpecialNewsListAdapter(contentBean.getSpecialCoverArticles());
            adapter.setOnContentClickListener(listener);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // The listener captures this call's bean, so clicks on a reused row report the current
        // item. A null listener makes clicks do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onContentClick(contentBean);
                }
            }
        });
    }

}
