/*
 * Shows a non-cancelable, centered, full-width notice dialog with cancel and OK buttons, each
 * dismissing it and then calling OnDialogListener. The body is the content given to the
 * three-argument constructor, or a built-in notice when that content is empty or the two-argument
 * constructor was used.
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
import com.blankj.utilcode.util.StringUtils;

/**
 * 申请弹框
 */
public class DialogApply extends Dialog {

    /**
     * Both methods run after dismiss; a null listener just closes the dialog.
     */
    public interface OnDialogListener {
        void onOkListener();

        void onCancel();
    }

    private final Context context;
    private final OnDialogListener onDialogListener;
    private String content;

    public DialogApply(@NonNull Context context, OnDialogListener onDialogListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.onDialogListener = onDialogListener;
    }

    public DialogApply(@NonNull Context context, OnDialogListener onDialogListener, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
        this.onDialogListener = onDialogListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply);

        // Back press does not dismiss it; only the two buttons do.
        setCancelable(false);

        TextView tv_content = findViewById(R.id.tv_content);

        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);

        // Null or empty content, which includes the unset field from the two-argument constructor,
        // is replaced by the built-in notice.
        if (StringUtils.isEmpty(content)) {
            content = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                    "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。\n" +
                    "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
        }
        tv_content.setText(content);

        tv_cancel.setOnClickListener(v -> {
            DialogApply.this.dismiss();

            if (null != onDialogListener) {
                onDialogListener.onCancel();
            }
        });

        tv_ok.setOnClickListener(v -> {
            DialogApply.this.dismiss();

            if (null != onDialogListener) {
                onDialogListener.onOkListener();
            }
        });
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Clearing these flags lets the window take focus and work with the input method, and the
        // soft input mode asks for the keyboard to be shown and the window resized around it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams params = window.getAttributes();

        // Centered, as wide as the screen and only as tall as its content; the decor padding is
        // removed so the layout meets the edges.
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
