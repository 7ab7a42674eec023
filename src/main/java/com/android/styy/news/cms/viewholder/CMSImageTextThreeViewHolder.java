/*
 * Binds a multi-image CMS item: the parent CMSTextViewHolder binds its part first, then up to
 * three cover URLs fill three image views in order. Views without a URL get the plain drawable, so
 * each bind sets all three views.
 */
package com.android.styy.news.cms.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.res.CmsContentBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图文多图
 */
public class CMSImageTextThreeViewHolder extends CMSTextViewHolder {

    @BindView(R.id.img_iv_one)
    ImageView imgViewOne;

    @BindView(R.id.img_iv_two)
    ImageView imageViewTwo;

    @BindView(R.id.img_iv_three)
    ImageView imgViewThree;

    public CMSImageTextThreeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setCmsContent(CmsContentBean cmsContentBean, OnContentClickListener onContentClickListener) {
        // Parent binding runs first; this class only adds the images.
        super.setCmsContent(cmsContentBean, onContentClickListener);
        List<String> coverImageList = cmsContentBean.getCoverImageList();
        if (coverImageList != null) {
            // Example: a list of two URLs loads both into the first two views and resets the
            // third; five URLs use only the first three.
            if (coverImageList.size() >= 3) {
                setImageViewUrl(imgViewOne, coverImageList.get(0));
                setImageViewUrl(imageViewTwo, coverImageList.get(1));
                setImageViewUrl(imgViewThree, coverImageList.get(2));
            } else if (coverImageList.size() >= 2) {
                setImageViewUrl(imgViewOne, coverImageList.get(0));
                setImageViewUrl(imageViewTwo, coverImageList.get(1));
                setImageViewUrl(imgViewThree, null);
            } else {
                // The empty check comes before get(0), which would otherwise throw
                // IndexOutOfBoundsException.
                setImageViewUrl(imgViewOne, coverImageList.isEmpty() ? null : coverImageList.get(0));
                setImageViewUrl(imageViewTwo, null);
                setImageViewUrl(imgViewThree, null);
            }
        } else {
            setImageViewUrl(imgViewOne, null);
            setImageViewUrl(imageViewTwo, null);
            setImageViewUrl(imgViewThree, null);
        }

    }

    /**
     * Skips a null view; a null or empty URL sets the drawable directly, otherwise Glide loads the
     * URL with that drawable as placeholder and error image.
     */
    private void setImageViewUrl(ImageView imageView, String url) {
        if (imageView != null) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(imageView.getContext())
                        .load(url)
                        .placeholder(R.drawable.color_drawable_e9eefa)
                        .error(R.drawable.color_drawable_e9eefa)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.color_drawable_e9eefa);
            }
        }
    }

}
