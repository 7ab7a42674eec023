/*
 * Shows a non-cancelable promotional popup whose image comes from the popup URL in the given
 * AppConfig. Glide downloads the image as a file asynchronously, and on arrival the file is
 * decoded to a bitmap. If decoding works, the bitmap's width and height go to the SquareView and
 * the bitmap is shown; otherwise a placeholder drawable is set. Tapping the image dismisses and
 * hands the same AppConfig to onOkListener, while tapping close dismisses and calls onCancel.
 */
package com.android.styy.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.main.model.AppConfig;
import com.base.library.view.SquareView;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * <p>Title:专题弹窗dialog</p>
 */
public class DialogSpecialSubject extends Dialog {
    private final OnDialogListener onDialogListener;
    private final Context context;
    private AppConfig appConfig;

    public DialogSpecialSubject(@NonNull Context context, AppConfig appConfig, OnDialogListener onDialogListener) {
        super(context, R.style.DialogActBgStyle);
        // Must be non-null, since onCreate reads its popup URL.
        this.appConfig = appConfig;
        this.context = context;
        this.onDialogListener = onDialogListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_special_subject);
        setCancelable(false);
        final ImageView subjectImageView = (ImageView) findViewById(R.id.special_subject_iv);
        final ImageView closeView = (ImageView) findViewById(R.id.special_subject_close);
        final SquareView squareView = (SquareView) findViewById(R.id.special_subject_sv);

        // Loading starts in onCreate, so the image may appear after the dialog is already visible.
        Glide.with(context).asFile()
                .load(appConfig.getPopupUrl())
                .dontAnimate()
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // The downloaded file is decoded here to read the image's own pixel size.
                        Bitmap bitmap = ImageUtils.getBitmap(resource.getAbsolutePath());
                        if(bitmap != null){
                            // Example: a 750 by 1000 image passes 750 and 1000 to setScale.
                            int w = bitmap.getWidth();
                            int h = bitmap.getHeight();
                            squareView.setScale(w,h);
                            subjectImageView.setImageBitmap(bitmap);
                        }else{
                            // On decode failure setScale is not called, and only the placeholder
                            // is set.
                            subjectImageView.setImageResource(R.drawable.bg_8_e9eefa);
                        }
                    }
                });

        // With setCancelable(false), close and the image are the only ways to dismiss.
        closeView.setOnClickListener(view -> {
            this.dismiss();
            if (onDialogListener != null){
                onDialogListener.onCancel();
            }
        });

        subjectImageView.setOnClickListener(view -> {
            this.dismiss();
            if (onDialogListener != null){
                // Passes the AppConfig given to the constructor, so the listener can act on the
                // same popup data.
                onDialogListener.onOkListener(appConfig);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnDialogListener{
        /**
         * 点击确定按钮
         */
        void onOkListener(AppConfig appConfig);

        /**
         * 点击取消
         */
        void onCancel();
    }
}
