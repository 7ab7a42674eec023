/*
 * Shows a content entry's carousel articles in an XBanner, hiding the banner when the list is null
 * or empty. Each page loads its bean's XBannerUrl through Glide into banner_image_view, and a tap
 * on a page passes that page's bean to the listener. setBannerData is called last, after the image
 * loader and click listener are registered.
 */
package com.android.styy.news.cms.viewholder;

import android.text.TextUtils;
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
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

/**
 * CMS Banner布局
 */
public class CMSBannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.banner_view)
    XBanner bannerView;

    public CMSBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The entry itself must be non-null; only its carousel list is checked.
     */
    public void setCmsContent(CmsContentBean cmsContentBean, OnContentClickListener onContentClickListener) {
        if (cmsContentBean.getCarouselArticles() != null && cmsContentBean.getCarouselArticles().size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setPageTransformer(Transformer.Default);
            bannerView.loadImage((banner, model, view, position) -> {
                ImageView imageView = view.findViewById(R.id.banner_image_view);
                // Models that are not a CmsContentBean leave the page's image untouched.
                if (model != null && model instanceof CmsContentBean) {
                    CmsContentBean contentBean = (CmsContentBean) model;
                    // An empty URL skips Glide and shows the placeholder drawable; a failed load
                    // falls back to the same drawable.
                    if (TextUtils.isEmpty(contentBean.getXBannerUrl())) {
                        imageView.setImageResource(R.drawable.bg_8_e9eefa);
                    } else {
                        Glide.with(bannerView.getContext())
                                .load(contentBean.getXBannerUrl())
                                .placeholder(R.drawable.bg_8_e9eefa)
                                .error(R.drawable.bg_8_e9eefa)
                                .into(imageView);
                    }
                }
            });

            bannerView.setOnItemClickListener((banner, object, view, position) -> {
                // A null listener makes page taps do nothing.
                if (object != null && object instanceof CmsContentBean && onContentClickListener != null) {
                    onContentClickListener.onContentClick((CmsContentBean) object);
                }
            });
            // Each page inflates view_cms_banner_layout, which must contain banner_image_view for
            // the loader above.
            bannerView.setBannerData(R.layout.view_cms_banner_layout, cmsContentBean.getCarouselArticles());
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }
}
