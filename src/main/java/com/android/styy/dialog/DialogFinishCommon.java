/*
 * Shows a non-cancelable confirmation dialog on the dialog_common layout with a message, two
 * labelled buttons and a ClickInterface that hears both choices. Cancel reports back as well as
 * OK, and both buttons dismiss the dialog before calling out. show() makes the window centered and
 * full width.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.utils.ToolUtils;

public class DialogFinishCommon extends Dialog {


    private final ClickInterface clickInterface;
    private final String contentStr;
    private final String cancelStr;
    private final String okStr;

    public interface ClickInterface {
        void cancel();

        void ok();
    }

    /**
     * Theme, callback and all three texts are set only here; the fields are final and read once in
     * onCreate.
     */
    public DialogFinishCommon(@NonNull Context context, int themeResId, ClickInterface clickInterface, String contentStr, String cancelStr, String okStr) {
        super(context, themeResId);
        this.clickInterface = clickInterface;
        this.contentStr = contentStr;
        this.cancelStr = cancelStr;
        this.okStr = okStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView content_tv = findViewById(R.id.content_tv);
        // Texts are set as given, with no empty check, so the cancel button stays visible even
        // with an empty label.
        content_tv.setText(contentStr);
        tv_cancel.setText(cancelStr);
        tv_ok.setText(okStr);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (null != clickInterface) {
                clickInterface.cancel();
            }
        });
        tv_ok.setOnClickListener(v -> {
            // A null clickInterface, or a click flagged by ToolUtils.isFastClick, leaves the
            // dialog open; otherwise it dismisses and then calls ok().
            if (null != clickInterface && !ToolUtils.isFastClick(v.getId())) {
                dismiss();
                clickInterface.ok();
            }
        });

    }


    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
