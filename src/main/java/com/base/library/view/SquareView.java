/*
 * A frame whose height follows its width by a set ratio; square until setScale gives the width and
 * height of the picture it holds (750 x 1000 makes it 3:4).
 */
package com.base.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SquareView extends FrameLayout {

    private int scaleWidth = 1;
    private int scaleHeight = 1;

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        scaleWidth = width;
        scaleHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) ((long) width * scaleHeight / scaleWidth);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
