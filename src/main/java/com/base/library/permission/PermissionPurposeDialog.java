/*
 * Tells the user why the app needs a permission before the system dialog asks for it. When every
 * permission is already granted the request goes ahead at once; otherwise a dialog shows the
 * purpose texts, and only its confirm button goes on to the request. Cancelling asks nothing and
 * calls the cancel listener when one is given.
 */
package com.base.library.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class PermissionPurposeDialog {

    /**
     * Runs when the user agrees to go on to the system permission request.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Runs when the user declines the explanation.
     */
    public interface OnCancelListener {
        void onCancel();
    }

    private PermissionPurposeDialog() {
    }

    public static void showIfNeeded(Context context, String[] permissions, PermissionPurposeTexts texts,
                                    OnConfirmListener listener) {
        showIfNeeded(context, permissions, texts, listener, null);
    }

    public static void showIfNeeded(Context context, String[] permissions, PermissionPurposeTexts texts,
                                    OnConfirmListener listener, OnCancelListener cancelListener) {
        if (allGranted(context, permissions)) {
            listener.onConfirm();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(texts.getTitle())
                .setMessage(texts.getMessage())
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                })
                .setPositiveButton("去授权", (dialog, which) -> {
                    dialog.dismiss();
                    listener.onConfirm();
                })
                .show();
    }

    private static boolean allGranted(Context context, String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
