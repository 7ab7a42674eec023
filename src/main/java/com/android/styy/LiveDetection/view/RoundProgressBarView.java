/*
 * Draws a circular progress ring: a full base circle in ringColor, then an arc in progressColor
 * starting at twelve o'clock whose sweep is progress out of maxProgress. The setters store a value
 * and schedule a redraw. onDraw recomputes the ring width from the view width each time unless a
 * width was set through setRingWidth. Both draw
 * methods share one Paint, and each sets style, color and stroke width before using it.
 */
package com.android.styy.LiveDetection.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.styy.R;

public class RoundProgressBarView extends View {
    private Paint mPaint;
    private Context context;
    /**
     * 十二点钟方向作为起点
     */
    private int startAngle = -90;
    /**
     * 外圆环宽度
     */
    private int ringWidth = 10;
    private boolean ringWidthSet = false;
    /**
     * 进度 默认为0
     */
    private int progress = 0;
    /**
     * 最大进度
     */
    private int maxProgress = 100;
    /**
     * 外圆环颜色
     */
    private int ringColor = 0xdcdcdc;
    /**
     * 进度圆环颜色
     */
    private int progressColor = 0x6C85DB;
    private int width;

    public RoundProgressBarView(Context context) {
        this(context, null);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Resources mResources = context.getResources();
        ringColor = mResources.getColor(R.color.progressNormalColor);
        progressColor = mResources.getColor(R.color.progressLoopingColor);
        setPaint();
    }

    private void setPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both center coordinates come from the width, so the ring fits only when the view is at
        // least as tall as it is wide.
        int center = getWidth() / 2;
        if (!ringWidthSet) {
            ringWidth = getWidth() / 40; //默认圆环宽度
        }
        // The base circle is drawn first so the progress arc covers it.
        drawOuterCircle(canvas, center, center);
        drawProgress(canvas, center, center);
    }

    /**
     * 画圆弧
     */
    private void drawProgress(Canvas canvas, int cx, int cy) {
        // For example, a 400 px wide view gives a 10 px ring centered at 200 with radius 200 - 5 =
        // 195, so the stroke spans 190 to 200 px from the center and stays inside the edge.
        int radius = (getWidth() / 2) - (ringWidth / 2);
        mPaint.setColor(progressColor);
        mPaint.setStrokeWidth(ringWidth);
        //圆弧
        mPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep is in degrees: progress 25 of 100 gives 90, a quarter turn clockwise from
        // twelve o'clock because startAngle is -90.
        float v = (float) (progress * 1.0 * 360 / maxProgress);
        //false不会带上两边对称中心, true会漏出一块
        canvas.drawArc(oval, startAngle, v, false, mPaint);

    }


    /**
     * 画圆
     */
    private void drawOuterCircle(Canvas canvas, int x, int y) {
        // Uses the same radius formula as drawProgress, so the arc lies exactly over the circle.
        int radius = (getWidth() / 2) - (ringWidth / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ringColor);
        mPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(x, y, radius, mPaint);
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped; with the default maxProgress of 100, -5 becomes 0 and
        // 150 becomes 100, so the sweep stays between 0 and 360 degrees.
        if (progress < 0) {
            progress = 0;
        } else if (progress > maxProgress) {
            progress = maxProgress;
        }
        this.progress = progress;
        // postInvalidate lets these setters be called from a non-UI thread.
        this.postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        this.postInvalidate();
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        this.postInvalidate();
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        this.ringWidthSet = true;
        this.postInvalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        this.postInvalidate();
    }

    private int dip2px(int dpValues) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValues * scale + 0.5f);
    }
}
