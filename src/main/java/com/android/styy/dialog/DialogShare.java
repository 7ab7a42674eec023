/*
 * Bottom sheet of share targets: four social platforms, copy link and cancel. Each platform button
 * dismisses the sheet and checks that the platform's app package is installed. If it is missing, a
 * toast asks the user to install it; otherwise the JiGuang share platform name goes to the
 * listener, which performs the share. The copy button copies the URL given to the constructor and
 * toasts the outcome, while show pins the window to the bottom at full width.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.android.styy.R;
import com.android.styy.utils.ToolUtils;
import com.base.library.utils.ToastUtils;

/**
 * Description:自定义分享对话框
 */

public class DialogShare extends Dialog {

    public final static String TAG = "DialogShare";
    /**记录分享对话框回调*/
    private final OnShareMediaSelectedListener onShareMediaSelectedListener;
    public final Context context;
    /**
     * Text copied by the copy-link button; fixed for the dialog's lifetime.
     */
    public final String url;


    public DialogShare(@NonNull Context context, OnShareMediaSelectedListener onShareMediaSelectedListener, String url) {
        super(context,  R.style.dialog_anim_bottom);
        // The layout is set in the constructor, so onCreate only adds listeners to views that
        // already exist.
        setContentView(R.layout.dialog_share);
        this.onShareMediaSelectedListener = onShareMediaSelectedListener;
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.ll_share_we_chat).setOnClickListener(view -> {
            dismiss();
            // The check runs after dismiss, so a missing app leaves only the toast, and the
            // listener is not called.
            if (!ToolUtils.isPackageInstall(getContext(), "com.tencent.mm")) {
                ToastUtils.showToastViewInCenter("请先安装微信客户端");
                return;
            }
            if (onShareMediaSelectedListener != null) {
                onShareMediaSelectedListener.onSharedMediaSelected(Wechat.Name);
            }
        });
        findViewById(R.id.ll_share_circle).setOnClickListener(view -> {
            dismiss();
            // Moments uses the same WeChat package check as the chat button; only the platform
            // name passed differs.
            if (!ToolUtils.isPackageInstall(getContext(), "com.tencent.mm")) {
                ToastUtils.showToastViewInCenter("请先安装微信客户端");
                return;
            }
            if (onShareMediaSelectedListener != null) {
                onShareMediaSelectedListener.onSharedMediaSelected(WechatMoments.Name);
            }
        });
        findViewById(R.id.ll_share_qq).setOnClickListener(view -> {
            dismiss();
            if (!ToolUtils.isPackageInstall(getContext(), "com.tencent.mobileqq")) {
                ToastUtils.showToastViewInCenter("请先安装QQ客户端");
                return;
            }
            if (onShareMediaSelectedListener != null) {
                onShareMediaSelectedListener.onSharedMediaSelected(QQ.Name);
            }
        });
        findViewById(R.id.ll_share_wei_bo).setOnClickListener(view -> {
            dismiss();
            if (!ToolUtils.isPackageInstall(getContext(), "com.sina.weibo")) {
                ToastUtils.showToastViewInCenter("请先安装微博客户端");
                return;
            }
            if (onShareMediaSelectedListener != null) {
                onShareMediaSelectedListener.onSharedMediaSelected(SinaWeibo.Name);
            }
        });

        findViewById(R.id.ll_copy_url).setOnClickListener(view -> {
            dismiss();
            // copyUrl's boolean result chooses the success or failure toast; the listener takes no
            // part in copying.
            if (ToolUtils.copyUrl(context,url)){
                ToastUtils.showToastViewInCenter("复制成功");
            }else {
                ToastUtils.showToastViewInCenter("复制失败");
            }
        });

        // Cancel only dismisses; the listener hears nothing.
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(view -> dismiss());


    }

    @Override
    public void show() {
        super.show();

        // Bottom gravity, match-parent width and wrap-content height with zero decor padding give
        // an edge-to-edge sheet as tall as its content.
        WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
        windowManagerParams.gravity = Gravity.BOTTOM;
        windowManagerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowManagerParams);
    }

    public interface OnShareMediaSelectedListener {
        void onSharedMediaSelected(String platformName);
    }
}
