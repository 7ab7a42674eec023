/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): shows the picker as a plain
 * framework dialog instead of the wheel panel. The view passed to show(View, ...) is handed back to the
 * select listener, as the library does. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected View clickView;
    protected Dialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    public void show(View v, boolean withAnim) {
        this.clickView = v;
        show();
    }

    public void show(View v) {
        show(v, true);
    }

    public void show(boolean withAnim) {
        show(null, withAnim);
    }

    public void show() {
        showDialog(createDialog());
    }

    protected void showDialog(Dialog dialog) {
        mDialog = dialog;
        if (!android.text.TextUtils.isEmpty(mPickerOptions.textContentTitle)) {
            dialog.setTitle(mPickerOptions.textContentTitle);
        }
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
    }

    protected abstract Dialog createDialog();

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
