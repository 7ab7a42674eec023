/*
 * Offers two registration choices plus cancel in a non-cancelable dialog. A tap on the first or
 * second button passes 1 or 2 to the callback, and every tap, cancel included, then dismisses. The
 * codes are plain literals with no named constants, so callers must agree on their meaning.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.styy.R;

/**
 * <p>Title:注册对话框布局</p>
 * <p>Description:自定义对话框注册布局</p>
 */

public class DialogRegisterType extends Dialog implements View.OnClickListener {

    /**点击事件回调*/
    private OnItemClickCallback mOnItemClickCallback;

    /**
     * 注册选择Dialog
     * @param context
     * @param onItemClickCallback
     */
    public DialogRegisterType(@NonNull Context context, OnItemClickCallback onItemClickCallback) {
        super(context, R.style.DialogActBgStyle);
        this.mOnItemClickCallback = onItemClickCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_type_layout);
        // Back and outside taps are ignored, so the three buttons are the only way to close.
        setCancelable(false);

        View mBtnOne = findViewById(R.id.btn_type_one);
        View mBtnTwo = findViewById(R.id.btn_type_two);
        View mBtnCancel = findViewById(R.id.btn_cancel);

        mBtnOne.setOnClickListener(this);
        mBtnTwo.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel has no case and reaches finishShow without a callback.
        switch (view.getId()) {
            case R.id.btn_type_one:
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onItemClick(1);
                }
                break;
            case R.id.btn_type_two:
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onItemClick(2);
                }
                break;
        }
        // Dismisses after the callback has returned.
        finishShow();
    }

    /**
     * 隐藏
     */
    private void finishShow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 提供给外部使用接口方法
     */
    public interface OnItemClickCallback {
        /**
         * 选择回调
         * @param checkType
         */
        void onItemClick(int checkType);
    }

}
