/*
 * Covers a page while its data loads or when there is none: status 1 shows a spinner, 2 the text
 * "暂无数据", 3 a network-error text that calls the retry listener when tapped; hideAll removes the
 * cover.
 */
package com.base.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class EmptyLayout extends FrameLayout {

    /**
     * Status codes for setEmptyStatus; 0 is used internally to mean hidden.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_DATA = 2;
    public static final int STATUS_NO_NET = 3;

    public interface OnRetryListener {
        void onRetry();
    }

    private final ProgressBar mLoading;
    private final TextView mTip;
    /**
     * The current status; the tip's click handler reads it so a tap retries only in the
     * network-error state.
     */
    private int mStatus;
    private OnRetryListener mRetryListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoading = new ProgressBar(context);
        // The spinner and the tip are both centred in the frame and overlap; setEmptyStatus keeps
        // only one of them visible.
        addView(mLoading, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTip = new TextView(context);
        mTip.setGravity(Gravity.CENTER);
        mTip.setTextColor(0xFF999999);
        mTip.setTextSize(14);
        addView(mTip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Taps in the no-data state do nothing. On retry the spinner is shown before onRetry runs,
        // so the listener can replace it right away with a new status or hideAll.
        mTip.setOnClickListener(v -> {
            if (mStatus == STATUS_NO_NET && mRetryListener != null) {
                setEmptyStatus(STATUS_LOADING);
                mRetryListener.onRetry();
            }
        });
        // The cover starts hidden until a status is set.
        hideAll();
    }

    /**
     * Any code other than 1 or 3 shows the no-data text, so 2 and an unknown 5 look the same. The
     * frame itself is made visible as well.
     */
    public void setEmptyStatus(int status) {
        mStatus = status;
        setVisibility(VISIBLE);
        mLoading.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        mTip.setVisibility(status == STATUS_LOADING ? GONE : VISIBLE);
        // The text is also set while loading, while the tip is hidden.
        mTip.setText(status == STATUS_NO_NET ? "网络异常，点击重试" : "暂无数据");
    }

    public void hideAll() {
        // Resetting to 0 means a tap that arrives after hiding cannot start a retry.
        mStatus = 0;
        mLoading.setVisibility(GONE);
        mTip.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }
}
