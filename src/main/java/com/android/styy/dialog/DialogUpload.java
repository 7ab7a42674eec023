/*
 * Bottom sheet offering image or file selection plus cancel. The flag from the second constructor
 * hides the file option; the first constructor leaves it false, so both options show. No button
 * dismisses the sheet: each only calls the listener, which must close it itself. show anchors the
 * window at the bottom at full width, with height fitting the content.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;

/**
 * Description:自定义选择对话框 图片 || 文件
 */

public class DialogUpload extends Dialog {

    /**
     * Read once in onCreate, so it is set through the constructor; false keeps the file option
     * visible.
     */
    private boolean isOnlyImg;
    /**记录选择对话框回调*/
    private OnDialogListener onDialogListener;

    public DialogUpload(@NonNull Context context, OnDialogListener listener) {
        super(context,  R.style.dialog_anim_bottom);
        // The layout is set in the constructor, so onCreate only looks up views and adds
        // listeners.
        setContentView(R.layout.dialog_select_img_or_file);
        this.onDialogListener = listener;
    }

    public DialogUpload(@NonNull Context context, OnDialogListener listener,boolean isOnlyImg) {
        super(context,  R.style.dialog_anim_bottom);
        setContentView(R.layout.dialog_select_img_or_file);
        this.onDialogListener = listener;
        this.isOnlyImg = isOnlyImg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView mCancelTv = (TextView) findViewById(R.id.tv_dialog_cancel);
        TextView mImgTv = (TextView) findViewById(R.id.tv_dialog_img);
        TextView mFileTv = (TextView) findViewById(R.id.tv_dialog_file);

        // GONE rather than INVISIBLE, so the hidden file row takes no space and the sheet is
        // shorter.
        mFileTv.setVisibility(isOnlyImg ? View.GONE : View.VISIBLE);

        // The listener is read at click time, so one set later through setOnDialogListener applies
        // to the next tap; with none set, taps do nothing and the sheet stays open.
        mImgTv.setOnClickListener(view -> {
            if (onDialogListener != null){
                onDialogListener.onSelectImage();
            }
        });

        mFileTv.setOnClickListener(view -> {
            if (onDialogListener != null){
                onDialogListener.onSelectFile();
            }
        });

        // Cancel does not dismiss either; the dialog stays cancelable by default, so back and
        // outside taps still close it.
        mCancelTv.setOnClickListener(view -> {
            if (onDialogListener != null){
                onDialogListener.onCancel();
            }
        });

    }

    @Override
    public void show() {
        super.show();

        // Applied after super.show, when the window exists: bottom gravity, full width, content
        // height and no decor padding.
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        windowManagerParams.gravity = Gravity.BOTTOM;
        windowManagerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowManagerParams);
    }

    public interface OnDialogListener {
        void onSelectImage();

        void onSelectFile();

        void onCancel();

    }

    public OnDialogListener getOnDialogListener() {
        return onDialogListener;
    }

    /**
     * Replaces the listener for all three buttons, even while the sheet is showing.
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
