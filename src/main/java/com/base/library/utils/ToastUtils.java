/*
 * Shows short toasts with the Application context from BaseLibraryHelp, either at the default
 * position or centred on the screen. Empty texts are not shown, and each new toast replaces the one
 * still on screen, so repeated errors do not queue up.
 */
package com.base.library.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.base.library.common.BaseLibraryHelp;

public class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showToast(String text) {
        show(text, false);
    }

    public static void showToastInCenter(String text) {
        show(text, true);
    }

    public static void showToastViewInCenter(String text) {
        show(text, true);
    }

    public static void showToastResIdInCenter(@StringRes int resId) {
        show(BaseLibraryHelp.getInstance().getContext().getString(resId), true);
    }

    private static void show(String text, boolean center) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseLibraryHelp.getInstance().getContext(), text, Toast.LENGTH_SHORT);
        if (center) {
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.show();
    }
}
