/*
 * An empty view as tall as the system status bar, placed at the top of screens whose content lies
 * under a transparent status bar; its background colours the bar area.
 */
package com.base.library.utils.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarHeightView extends View {

    private final int mStatusBarHeight;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        mStatusBarHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mStatusBarHeight);
    }
}
