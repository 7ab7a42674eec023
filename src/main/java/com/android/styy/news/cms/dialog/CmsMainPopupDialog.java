/*
 * Shows a CMS popup image in a dialog that back presses cannot close. onCreate has Glide download
 * the image as a file, decodes it, passes the bitmap's pixel size to the SquareView and shows it,
 * or shows a fallback drawable when decoding returns null. Tapping the image dismisses the dialog
 * and gives the bean to onOkListener; the close view dismisses it and calls onCancel. The bean
 * must be non-null when onCreate runs, since its image URL is read there.
 */
package com.android.styy.news.cms.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.news.res.CmsPopImageBean;
import com.base.library.view.SquareView;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class CmsMainPopupDialog extends Dialog {

    private CmsPopImageBean cmsPopImageBean;

    /**
     * Optional; both click handlers check it for null before calling it.
     */
    private final OnDialogListener onDialogListener;

    public CmsMainPopupDialog(@NonNull Context context, CmsPopImageBean cmsPopImageBean,
                              OnDialogListener onDialogListener) {
        super(context, R.style.DialogActBgStyle);
        this.cmsPopImageBean = cmsPopImageBean;
        this.onDialogListener = onDialogListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_special_subject);
        // Only the close view or the image can end the dialog, since back presses and outside
        // touches are ignored.
        setCancelable(false);
        ImageView specialSubjectIv = findViewById(R.id.special_subject_iv);
        ImageView closeView = findViewById(R.id.special_subject_close);
        SquareView squareView = findViewById(R.id.special_subject_sv);

        // Loading as a File lets ImageUtils decode the bitmap and read its pixel width and height,
        // for example 750 by 1000, which go to the SquareView before the image is shown.
        Glide.with(getContext()).asFile().load(cmsPopImageBean.getImageUrl())
                .dontAnimate()
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        Bitmap bitmap = ImageUtils.getBitmap(resource.getAbsolutePath());
                        if (bitmap != null) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            squareView.setScale(width, height);
                            specialSubjectIv.setImageBitmap(bitmap);
                        } else {
                            // A file that cannot be decoded leaves the SquareView scale untouched
                            // and shows the fallback drawable instead.
                            specialSubjectIv.setImageResource(R.drawable.bg_8_e9eefa);
                        }
                    }
                });

        /**
         * 关闭
         */
        closeView.setOnClickListener(v -> {
            CmsMainPopupDialog.this.dismiss();
            if (onDialogListener != null) onDialogListener.onCancel();
        });

        specialSubjectIv.setOnClickListener(v -> {
            // Dismisses first, then passes the bean given to the constructor so the listener can
            // route it.
            CmsMainPopupDialog.this.dismiss();
            if (onDialogListener != null) onDialogListener.onOkListener(cmsPopImageBean);
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnDialogListener {

        void onOkListener(CmsPopImageBean cmsPopImageBean);

        void onCancel();

    }
}
