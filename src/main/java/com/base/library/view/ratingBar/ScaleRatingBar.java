/*
 * A row of five stars showing a rating from 0 to 5 in half-star steps. Tapping or dragging sets the
 * rating (at least half a star) and tells the rating-change listener, with fromUser true;
 * setRating from code tells it with fromUser false.
 */
package com.base.library.view.ratingBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars in a row and holds a rating kept between 0 and 5 in half steps. Touches turn
 * the x position into a rating of at least 0.5 and pass it through the same private setRating that
 * code calls. That method stores the value, redraws and notifies the listener only when the
 * stepped value differs. onMeasure sizes the view from star size, gaps and padding, and onDraw
 * rebuilds one shared Path for each star.
 */
public class ScaleRatingBar extends View {

    private static final int NUM_STARS = 5;
    private static final int FILLED_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFE0E0E0;

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mStarPadding;
    private float mRating;
    private OnRatingChangeListener mListener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Star size and gap are 24 and 6 density-independent pixels converted to whole pixels by
        // truncation.
        mStarSize = (int) (24 * density);
        mStarPadding = (int) (6 * density);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        // Clamp, double, round, halve: 3.3 gives 6.6, then 7, then 3.5, while 3.2 gives 3.0. A
        // value equal to the stored one returns early, so setRating(0) on a new view notifies no
        // one.
        float stepped = Math.round(Math.max(0, Math.min(NUM_STARS, rating)) * 2) / 2f;
        if (stepped == mRating) {
            return;
        }
        mRating = stepped;
        invalidate();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = NUM_STARS * mStarSize + (NUM_STARS - 1) * mStarPadding + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // One star plus its gap forms one slot. With density 1, x = 70 gives raw 2.33 and
                // whole 2, so inStar = (70 - 60) / 24 ≈ 0.42 and the rating is 2.5.
                float perStar = mStarSize + mStarPadding;
                float raw = x / perStar;
                int whole = (int) raw;
                float inStar = (x - whole * perStar) / mStarSize;
                // A touch in the gap after a star gives inStar above 1 and counts that star full.
                // A touch past the last star yields more than 5, which setRating clamps.
                float rating = whole + (inStar <= 0 ? 0 : inStar <= 0.5f ? 0.5f : 1f);
                // The floor of 0.5 keeps a touch from clearing the rating, even left of the
                // padding where x is negative.
                setRating(Math.max(0.5f, rating), true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            float top = getPaddingTop();
            buildStar(left, top);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStar, mPaint);
            // Star i takes the part of the rating above i, so a rating of 2.5 fills half of the
            // third star.
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                // Save and restore keep each star's clip from cutting the stars drawn after it.
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        // The shared Path is reset here, or each star would add onto the shapes of the previous
        // ones.
        mStar.reset();
        float cx = left + mStarSize / 2f;
        float cy = top + mStarSize / 2f;
        float outer = mStarSize / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // The ten points step 36° apart from straight up, alternating outer and inner radius,
            // so one tip points upward.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? outer : inner;
            float px = (float) (cx + radius * Math.cos(angle));
            float py = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(px, py);
            } else {
                mStar.lineTo(px, py);
            }
        }
        mStar.close();
    }
}
