/*
 * Draws a solid overlay across the whole view with an oval hole punched out, so whatever lies
 * behind the view shows through the oval. drawHollowRect sets the hole and updateBgColor sets the
 * overlay color. Both only store state and schedule a redraw, and onDraw paints from that state
 * every time.
 */
package com.android.styy.LiveDetection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.styy.R;

public class FaceLayerView extends View {

    private Paint mColorPaint;
    private Paint mClearPaint;
    private RectF mHollowRect;

    public FaceLayerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FaceLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FaceLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the caller's RectF object itself, not a copy, so later changes to that object move the
     * hole on the next draw; passing null removes the hole.
     */
    public void drawHollowRect(RectF rect) {
        mHollowRect = rect;
        postInvalidate();
    }

    public void updateBgColor(int color) {
        mColorPaint.setColor(color);
        postInvalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mColorPaint = new Paint();
        mColorPaint.setColor(getResources().getColor(R.color.viewBgColor));
        mColorPaint.setStyle(Paint.Style.FILL);

        mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mClearPaint.setColor(Color.TRANSPARENT);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mColorPaint.getColor());

        if (mHollowRect != null) {
            // CLEAR sets the oval's pixels fully transparent, wiping the color drawn just before;
            // drawing the oval before drawColor would leave no hole.
            canvas.drawOval(mHollowRect, mClearPaint);
        }


    }
}
