/*
 * Offers a non-cancelable, full-width choice between two types: tapping tv_thousand reports type 1
 * and tv_ten_thousand reports type 2 through OnDialogListener.onTypeClick, while cancel reports
 * onCancel. Each tap dismisses the dialog before calling the listener, and a null listener just
 * closes it.
 */
package com.android.styy.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;

/**
 * 类型选择弹框
 */
public class DialogDirectFinanceType extends Dialog {

    public interface OnDialogListener {
        /**
         * type is 1 or 2, as sent by the two option views.
         */
        void onTypeClick(int type);

        void onCancel();
    }

    private final Context context;
    private final OnDialogListener onDialogListener;

    public DialogDirectFinanceType(@NonNull Context context, OnDialogListener onDialogListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.onDialogListener = onDialogListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_direct_finance_type);

        // Back press does not close it; only the three buttons do.
        setCancelable(false);

        TextView tv_thousand = findViewById(R.id.tv_thousand);
        TextView tv_ten_thousand = findViewById(R.id.tv_ten_thousand);

        TextView tv_cancel = findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(v -> {
            DialogDirectFinanceType.this.dismiss();

            if (null != onDialogListener) {
                onDialogListener.onCancel();
            }
        });

        tv_thousand.setOnClickListener(v -> {
            DialogDirectFinanceType.this.dismiss();

            if (null != onDialogListener) {
                onDialogListener.onTypeClick(1);
            }
        });

        tv_ten_thousand.setOnClickListener(v -> {
            DialogDirectFinanceType.this.dismiss();

            if (null != onDialogListener) {
                onDialogListener.onTypeClick(2);
            }
        });
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Clearing these flags lets the window be focused and use the input method; the soft input
        // mode keeps the keyboard visible and resizes the window for it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams params = window.getAttributes();

        // Centered, as wide as its parent and as tall as its content, with the decor padding
        // removed.
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
