/*
 * A PopupWindow built through Builder, which dims the host Activity's window to a chosen alpha
 * while it shows and restores full opacity on dismiss. Both show paths apply the dimming before
 * showing, and dismiss resets it afterward. The Builder keeps the settings and applies them all in
 * create(), so setters called after create() have no effect on that popup.
 */
package com.android.styy.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Description:通用弹出窗口，由 Builder 设置内容视图、宽高、动画、背景透明度与点击外部是否关闭；
 * 显示时按背景透明度调暗所在页面，关闭时恢复
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context mContext;
    /**
     * The alpha for the host window while the popup shows; 1 leaves the window undimmed, and
     * create() copies it from the Builder.
     */
    private float mBackGroundLevel = 1F;

    private CommonPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The host window is dimmed before the popup appears.
        setWindowAlpha(mBackGroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The shorter platform showAsDropDown overloads call this one, so they dim the window too.
        setWindowAlpha(mBackGroundLevel);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void dismiss() {
        // The host window is reset to 1 rather than to its earlier alpha, and this also runs when
        // an outside touch closes the popup.
        super.dismiss();
        setWindowAlpha(1F);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to dim; with any other context, showing and
        // dismissing leave the window alone.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {

        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no style was chosen, so create() keeps the platform's default animation.
         */
        private int animationStyle = -1;
        private float backGroundLevel = 1F;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * 显示时所在页面的透明度，1 为不调暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            popupWindow.mBackGroundLevel = backGroundLevel;
            // A transparent background keeps only the content view visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Focus follows outside touch: when true, the popup takes focus, so touches outside or
            // the back key close it; when false, the page keeps focus.
            popupWindow.setFocusable(outsideTouchable);
            return popupWindow;
        }
    }
}
