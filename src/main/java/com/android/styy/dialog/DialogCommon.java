/*
 * Shows a non-cancelable confirmation dialog whose message, button labels and OK action are set at
 * construction. The message is either a plain string or a SpannableString. The cancel button only
 * dismisses the dialog, while the OK button runs the OkClick callback and then dismisses. show()
 * widens the window to the screen's pixel width.
 */
package com.android.styy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;

public class DialogCommon extends Dialog {


    private final OkClick okClick;
    private String contentStr;
    private final String cancelStr;
    private final String okStr;
    /**
     * Used only when contentStr is empty; the SpannableString constructor leaves contentStr null.
     */
    private SpannableString spannableString;


    public interface OkClick {
        void ok();
    }

    /**
     * Same as the next constructor, but with a caller-chosen theme instead of R.style.dialog.
     */
    public DialogCommon(@NonNull Context context, int themeResId, OkClick ok, String contentStr, String cancelStr, String okStr) {
        super(context, themeResId);
        this.okClick = ok;
        this.contentStr = contentStr;
        this.cancelStr = cancelStr;
        this.okStr = okStr;
    }

    public DialogCommon(@NonNull Context context, OkClick ok, String contentStr, String cancelStr, String okStr) {
        super(context, R.style.dialog);
        this.okClick = ok;
        this.contentStr = contentStr;
        this.cancelStr = cancelStr;
        this.okStr = okStr;
    }

    public DialogCommon(@NonNull Context context, OkClick ok, SpannableString contentStr, String cancelStr, String okStr) {
        super(context, R.style.dialog);
        this.okClick = ok;
        this.spannableString = contentStr;
        this.cancelStr = cancelStr;
        this.okStr = okStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        TextView lineTv = findViewById(R.id.line_tv);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView content_tv = findViewById(R.id.content_tv);
        // A non-empty contentStr is shown, otherwise a non-empty spannableString; if neither is
        // set, the layout's text stays.
        if (!StringUtils.isEmpty(contentStr)) {
            content_tv.setText(contentStr);
        } else if (!StringUtils.isEmpty(spannableString)) {
            content_tv.setText(spannableString);
        }
        tv_cancel.setText(cancelStr);
        tv_ok.setText(okStr);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //没有取消文字时隐藏取消按钮
        if (StringUtils.isEmpty(cancelStr)) {
            lineTv.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
        }

        // Cancel has no callback; it only closes the dialog.
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_ok.setOnClickListener(v -> {
            // With a null okClick, or a click flagged by ToolUtils.isFastClick, nothing happens
            // and the dialog stays open; otherwise ok() runs first, while the dialog is still
            // showing.
            if (null != okClick && !ToolUtils.isFastClick(v.getId())) {
                okClick.ok();
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidthPx = dm.widthPixels;

        params.width = screenWidthPx;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

}
