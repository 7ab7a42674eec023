/*
 * Shows a non-cancelable list of four login or register buttons plus cancel, reports the choice
 * through a callback and then closes. setType must run before the first show, because onCreate
 * reads the type once when it builds the view. onClick maps each button to a code and dismisses
 * whether or not a callback is set.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.styy.R;

/**
 * <p>Title:登录对话框布局</p>
 * <p>Description:自定义对话框登录布局</p>
 */

public class DialogLoginType extends Dialog implements View.OnClickListener {

    /**登录类型：密码*/
    public static final int TYPE_LOGIN_PASSWORD = 1;
    /**登录类型：验证码*/
    public static final int TYPE_LOGIN_AUTH_CODE = 2;
    /**登录类型：注册*/
    public static final int TYPE_REGISTER = 3;

    /**
     * With the default password type every button stays visible; only TYPE_REGISTER changes the
     * layout.
     */
    private int mType = TYPE_LOGIN_PASSWORD;

    /**点击事件回调*/
    private OnItemClickCallback mOnItemClickCallback;

    /**
     * 登录类型选择
     * @param context
     * @param onItemClickCallback
     */
    public DialogLoginType(@NonNull Context context, OnItemClickCallback onItemClickCallback) {
        super(context, R.style.DialogActBgStyle);
        this.mOnItemClickCallback = onItemClickCallback;
    }

    /**
     * Returns this for chaining, as in new DialogLoginType(ctx, cb).setType(TYPE_REGISTER).show();
     * a call after onCreate has run leaves the buttons as they are.
     */
    public DialogLoginType setType(int type){
        mType = type;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_type_layout);
        setCancelable(false);

        View mBtnOne = findViewById(R.id.btn_type_one);
        View mBtnTwo = findViewById(R.id.btn_type_two);
        View mBtnThree = findViewById(R.id.btn_type_three);
        View mBtnFour = findViewById(R.id.btn_type_four);
        View mBtnCancel = findViewById(R.id.btn_cancel);

        // Only TYPE_REGISTER has a case, so the other types and any unknown value show all four
        // buttons.
        switch (mType) {
            case TYPE_REGISTER:
                mBtnOne.setVisibility(View.GONE);
                mBtnTwo.setVisibility(View.GONE);
                mBtnThree.setVisibility(View.GONE);
                break;
        }

        mBtnOne.setOnClickListener(this);
        mBtnTwo.setOnClickListener(this);
        mBtnThree.setOnClickListener(this);
        mBtnFour.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Button order differs from code order: one sends 1, two sends 4, three sends 2 and four
        // sends 3; cancel has no case and only dismisses.
        switch (view.getId()) {
            case R.id.btn_type_one:
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onItemClick(TYPE_LOGIN_PASSWORD);
                }
                break;
            case R.id.btn_type_two:
                if (mOnItemClickCallback != null) {
                    // 4 lies outside the three constants declared here, so callbacks must treat it
                    // as its own value.
                    mOnItemClickCallback.onItemClick(4);
                }
                break;
            case R.id.btn_type_three:
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onItemClick(TYPE_LOGIN_AUTH_CODE);
                }
                break;
            case R.id.btn_type_four:
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onItemClick(TYPE_REGISTER);
                }
                break;
        }
        // Runs after every click, cancel included, once any callback has returned.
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
         * 登录类型选择回调
         * @param checkType
         */
        void onItemClick(int checkType);
    }

}
