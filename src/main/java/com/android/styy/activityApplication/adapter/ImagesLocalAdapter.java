/*
 * Shows a picked LocalMedia file as a named thumbnail in item_img and registers the delete icon
 * for child clicks. Paths starting with http are loaded by URL. Any other path is resolved through
 * PictureSelectorUtil and loaded as a File. icon_empty appears if Glide fails to load.
 */
package com.android.styy.activityApplication.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * @Description 图片适配器
 */
public class ImagesLocalAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public ImagesLocalAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_img_name, item.getFileName())
                .addOnClickListener(R.id.img_delete);
        ImageView imageView = helper.getView(R.id.img);
        String path = item.getPath();
        // When the path is empty, the name and delete click are still bound, but no image request
        // is made.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // A path starting with http, which also matches https, goes to Glide as a URL string.
        // Content or file-system paths fall through to the else branch.
        if (path.startsWith("http") || (path.startsWith("https"))) {
            Glide.with(mContext).load(path).error(R.mipmap.icon_empty).into(imageView);
        } else {
            // The local branch loads the path that PictureSelectorUtil returns for the item, not
            // item.getPath() directly.
            String imgPath=PictureSelectorUtil.getImgPath(item);
            Glide.with(mContext).load(new File(imgPath)).error(R.mipmap.icon_empty).into(imageView);
        }
    }
}
