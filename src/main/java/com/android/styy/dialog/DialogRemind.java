/*
 * Shows a non-cancelable reminder with a title, a message, a confirm button and an optional cancel
 * button, stretched to the screen width. The chained setters must run before the first show,
 * because onCreate reads cancelStr once. A non-empty value reveals the cancel button and its
 * divider and wires its click; null or empty leaves both views untouched and with no listener.
 * Each button dismisses first, then notifies the listener if one is set.
 */
package com.android.styy.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;

/**
 * Description:自定义温馨提示对话框
 */

public class DialogRemind extends Dialog {

    private String title;
    private String content;
    private String cancelStr;
    private DialogClickListener dialogClickListener;

    public DialogRemind(@NonNull Context context,String title,String content) {
        super(context, R.style.dialog);
        this.title = title;
        this.content = content;
    }

    /**
     * Returns this for chaining; the text also becomes the cancel button's label.
     */
    public DialogRemind setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public DialogRemind setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        setCancelable(false);
        TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_dialog_content);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        View vSplit = findViewById(R.id.view_split);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Confirm is always wired; with no listener it only dismisses.
        tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (dialogClickListener != null){
                dialogClickListener.onConfirmClick();
            }
        });

        if(!TextUtils.isEmpty(cancelStr)){
            tvCancel.setText(cancelStr);
            tvCancel.setVisibility(View.VISIBLE);
            vSplit.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(view -> {
                dismiss();
                if (dialogClickListener != null){
                    dialogClickListener.onCancelClick();
                }
            });
        }

    }

    @Override
    public void show() {
        // Window attributes are changed only after super.show, once the window exists and onCreate
        // has run.
        super.show();

        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        // Width becomes the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide display;
        // zero decor padding lets content reach both edges, and setAttributes applies the change.
        windowManagerParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(windowManagerParams);
    }

    public interface DialogClickListener{
        void onConfirmClick();
        void onCancelClick();
    }
}
