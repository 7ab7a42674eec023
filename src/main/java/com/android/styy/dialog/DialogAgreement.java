/*
 * Shows a non-cancelable, screen-wide agreement dialog whose body holds two tappable spans, for
 * the user agreement and the privacy policy, each opening H5OriginalActivity with its title and
 * page address. Title and body come from the setters or, when these are empty, from the layout's
 * title and a built-in text. Both buttons dismiss the dialog and then report through
 * OnDialogListener. The setters only take effect if called before onCreate, which reads the fields
 * once.
 */
package com.android.styy.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.web.H5OriginalActivity;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 用户协议弹框
 */
public class DialogAgreement extends Dialog {


    /**
     * 协议内容
     */
    private String agreementContent;

    /**
     * 协议标题
     */
    private String agreementTitle;

    /**
     * Callback for the two buttons; each method runs after the dialog has dismissed itself, and a
     * null listener just closes it.
     */
    public interface OnDialogListener {
        void onCancel();

        void onOkListener();
    }

    private final Context context;
    private final OnDialogListener onDialogListener;

    public DialogAgreement(@NonNull Context context, OnDialogListener onDialogListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.onDialogListener = onDialogListener;
    }

    /**
     * Read only in onCreate; null or empty keeps the built-in body text.
     */
    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    /**
     * Null or empty leaves the layout's own title text.
     */
    public void setAgreementTitle(String title) {
        this.agreementTitle = title;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);

        // Back press cannot close it; only the two buttons dismiss it.
        setCancelable(false);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);

        if (!TextUtils.isEmpty(agreementTitle)) {
            tv_title.setText(agreementTitle);
        }
        String content = "感谢您使用文旅市场通,欢迎您点击查看《用户协议》与《隐私政策》," +
                "如您同意,请点击同意并接受我们的服务,感谢您的信任!我们非常重视隐私和个人信息保护。在您使用的过程中,我们会对您部分个人信息进行收集、使用和共享。\n" +
                "1.我们可能会申请位置权限,用于帮助您在使用期间的位置或丰富信息推荐维度。\n" +
                "2.上述权限以及摄像头、麦克风、相册、存储空间、GPS、SIM序列号等敏感权限均不会默认或强制开启收集信息。\n" +
                "3.在你分享或接收被分享的信息时，需要在本地访问你的剪切板，读取其中包含的口令、分享码、链接，以实现跳转、分享功能。";
        if (!TextUtils.isEmpty(agreementContent)) {
            content = agreementContent;
        }
        // Each span position is found by searching the body for the settings_agreement and
        // settings_secret resource strings.
        int serviceKey = content.indexOf(StringUtils.getString(R.string.settings_agreement));
        int privacyKey = content.indexOf(StringUtils.getString(R.string.settings_secret));
        SpannableString spannableString = new SpannableString(content);
        // The span runs from one character before the match to five characters past its start; a
        // match at index 20 gives the range [19, 25), with exclusive ends so text inserted at
        // either edge is not linked.
        spannableString.setSpan(new MyCheckTextView(context, StringUtils.getString(R.string.settings_agreement), "https://portal.example/protocol/agreement.html"), serviceKey - 1, serviceKey + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyCheckTextView(context, StringUtils.getString(R.string.settings_secret), "https://portal.example/protocol/privacyAgreement.html"), privacyKey - 1, privacyKey + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
        // LinkMovementMethod lets taps reach the ClickableSpans, and the transparent highlight
        // hides the press colour on the tapped span.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(Color.TRANSPARENT);

        tv_cancel.setOnClickListener(v -> {
            DialogAgreement.this.dismiss();
            if (null != onDialogListener) {
                onDialogListener.onCancel();
            }
        });

        tv_ok.setOnClickListener(v -> {
            DialogAgreement.this.dismiss();
            if (null != onDialogListener) {
                onDialogListener.onOkListener();
            }
        });
    }

    /**
     * Span drawn in colorPrimary without underline that opens H5OriginalActivity with its stored
     * context, title and url on tap; the no-argument constructor leaves all three null.
     */
    public static class MyCheckTextView extends ClickableSpan {
        private String url;
        private String title;
        private Context context;

        public MyCheckTextView(Context context, String title, String url) {
            this.context = context;
            this.title = title;
            this.url = url;
        }

        public MyCheckTextView() {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.getColor(R.color.colorPrimary));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            H5OriginalActivity.jumpTo(context, title, url);
        }
    }


    @Override
    public void show() {
        // Sizing runs after super.show(), once the window exists; width becomes the screen's full
        // pixel width, and removing the decor padding lets the content reach both edges.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidthPx = dm.widthPixels;
        params.width = screenWidthPx;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
