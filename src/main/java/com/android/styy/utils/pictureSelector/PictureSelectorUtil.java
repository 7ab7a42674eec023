/*
 * One place that configures PictureSelector (v2): picking images from the gallery or camera and
 * previewing a list of images, both shown through Glide; also the path to show for a picked item.
 */
package com.android.styy.utils.pictureSelector;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.styy.utils.FileUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

public class PictureSelectorUtil {

    private static final ImageEngine GLIDE_ENGINE = new GlideEngine();

    /**
     * Opens the picker for the given media type. selectionMode is PictureConfig.SINGLE (1) or
     * MULTIPLE (2); selected, when given, is shown as already chosen. The caller adds the counts
     * and calls forResult.
     */
    public static PictureSelectionModel selectImage(Context context, PictureSelector selector, int mimeType,
                                                    int selectionMode, List<LocalMedia> selected) {
        PictureSelectionModel model = selector.openGallery(mimeType)
                .imageEngine(GLIDE_ENGINE)
                .theme(R.style.picture_default_style)
                .selectionMode(selectionMode == PictureConfig.MULTIPLE ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .imageSpanCount(4)
                .isCamera(true)
                .isPreviewImage(true)
                .isGif(false)
                .isCompress(true);
        if (selected != null) {
            model.selectionData(selected);
        }
        return model;
    }

    /** Shows the images full screen, starting at position. */
    public static void previewImage(PictureSelector selector, int position, List<LocalMedia> list) {
        selector.themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GLIDE_ENGINE)
                .openExternalPreview(position, list);
    }

    /** The local file path to show for a picked item ("" when there is none). */
    public static String getImgPath(LocalMedia media) {
        String path = FileUtil.getAndroidQPath(media);
        return TextUtils.isEmpty(path) ? "" : path;
    }

    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
