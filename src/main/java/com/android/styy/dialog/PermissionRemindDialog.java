/*
 * Modal confirmation dialog that shows a block of text with cancel and OK buttons and reports
 * which button was pressed through OnDialogListener. The text comes from the constructor, or from
 * a built-in three-item notice when none is given. onCreate binds the layout and click handlers,
 * and show() then stretches the window to full width and centres it.
 */
package com.android.styy.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.blankj.utilcode.util.StringUtils;

public class PermissionRemindDialog extends Dialog {
    private final Context context;
    /**
     * Optional: when it is null or empty, onCreate puts the built-in notice in its place and
     * stores it here.
     */
    private String content;
    private final OnDialogListener onDialogListener;

    public PermissionRemindDialog(@NonNull Context context, OnDialogListener onDialogListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.onDialogListener = onDialogListener;
    }

    public PermissionRemindDialog(@NonNull Context context, OnDialogListener onDialogListener, String content) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
        this.onDialogListener = onDialogListener;
    }
    public interface OnDialogListener {
        void onCancel();
        void onOkListener();
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply);
        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        if (StringUtils.isEmpty(content)){
            content = "" +
                    "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                    "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。\n" +
                    "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
        }
        tvContent.setText(content);
        // Each handler dismisses the dialog first and then calls back. A null listener just closes
        // it.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) onDialogListener.onCancel();
        });
        tvOk.setOnClickListener(view -> {
            dismiss();
            if (onDialogListener != null) onDialogListener.onOkListener();
        });
    }

    @Override
    public void show() {
        // Window attributes are set after super.show(), once the window exists. With the decor
        // padding cleared, MATCH_PARENT width makes the dialog span the screen horizontally.
        super.show();
        Window window = getWindow();
        // Clearing these flags lets the dialog window take focus and interact with the input
        // method. The soft-input mode asks for the keyboard to be shown and resizes the window
        // around it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
