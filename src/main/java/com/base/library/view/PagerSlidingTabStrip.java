/*
 * A horizontally scrolling row of tabs bound to a ViewPager: one tab per page, titled by the
 * adapter's page title, or a custom view when the adapter is a ViewTabProvider. Tapping a tab
 * shows its page; the line under the tabs follows the pager as it scrolls, and the selected tab
 * takes the selected text colour and typeface. Tabs share the width when they fit and scroll when
 * they do not.
 */
package com.base.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.library.R;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * An adapter that draws its own tab views instead of plain titles.
     */
    public interface ViewTabProvider {
        /**
         * getPageView is called once per position, each time the tabs are rebuilt. onUpdateView is
         * called for every tab whenever the styles are refreshed, and it replaces the colour and
         * typeface handling completely.
         */
        View getPageView(int position);

        void onUpdateView(View view, boolean isSelected);
    }

    /**
     * Child index equals page position, because addTab inserts each tab at its own position; the
     * click handlers, indicator and scrolling all rely on this.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Converted from dp once at construction: 2 dp for the line and 12 dp for tab padding. At
     * density 3 that is 6 px and 36 px.
     */
    private final int mIndicatorHeight;
    private final int mTabPadding;

    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegateListener;
    private int mTabCount;
    /**
     * Left page of the pair on screen during a scroll, and the fraction (0 to 1) moved toward the
     * next page. Both drive the indicator. mSelectedPosition follows onPageSelected instead and
     * drives the text styles, so during a drag the two can differ.
     */
    private int mCurrentPosition;
    private float mCurrentPositionOffset;
    private int mSelectedPosition;

    private int mTextColor = 0xFF666666;
    private int mSelectedTextColor;
    private Typeface mTabTypeface = Typeface.DEFAULT;
    private Typeface mSelectedTabTypeface = Typeface.DEFAULT_BOLD;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the container to at least the strip's width, which lets the
        // weighted tabs share it when they fit.
        setFillViewport(true);
        // Without this the scroll view skips onDraw, and the indicator would never be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (2 * density);
        mTabPadding = (int) (12 * density);
        // The selected text and the indicator both start as colorPrimary. setIndicatorColor later
        // changes only the line.
        mSelectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mIndicatorPaint.setColor(mSelectedTextColor);
    }

    /**
     * Throws IllegalStateException when the pager has no adapter. The listener is taken off a
     * previous pager so it no longer drives this strip. Tabs are built only here, so after the
     * adapter's pages change this must be called again.
     */
    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPager = pager;
        pager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    /**
     * A single delegate: a new call replaces the old one. It receives each pager event after the
     * strip has updated itself.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegateListener = listener;
    }

    /**
     * Before setViewPager there are no tabs, so these setters only store the value for later.
     */
    public void setTabTypeface(Typeface typeface) {
        mTabTypeface = typeface;
        updateTabStyles();
    }

    public void setSelectedTabTypeface(Typeface typeface) {
        mSelectedTabTypeface = typeface;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        updateTabStyles();
    }

    /**
     * The tab view at the position (a TextView, or the provider's own view).
     */
    public View getChildView(int position) {
        // The index is the page position; out-of-range positions give null from getChildAt.
        return mTabsContainer.getChildAt(position);
    }

    private void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so views returned earlier by getChildView are no longer
        // in the strip.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        mTabCount = adapter.getCount();
        for (int i = 0; i < mTabCount; i++) {
            View tab;
            if (adapter instanceof ViewTabProvider) {
                tab = ((ViewTabProvider) adapter).getPageView(i);
            } else {
                TextView text = new TextView(getContext());
                CharSequence title = adapter.getPageTitle(i);
                // A null page title becomes an empty tab label.
                text.setText(title == null ? "" : title);
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tab = text;
            }
            addTab(i, tab);
        }
        // Syncs to the pager's current item so the indicator and styles start correct without
        // waiting for a scroll event.
        mCurrentPosition = mPager.getCurrentItem();
        mSelectedPosition = mCurrentPosition;
        mCurrentPositionOffset = 0;
        updateTabStyles();
        invalidate();
    }

    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(v -> mPager.setCurrentItem(position));
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        // Width 0 with weight 1 splits the container width equally among all tabs.
        mTabsContainer.addView(tab, position, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        // Null before a pager is set; there are no children then, so the loop does nothing.
        PagerAdapter adapter = mPager == null ? null : mPager.getAdapter();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            // A provider adapter gets full control of its tab views; the colours and typefaces are
            // not applied to them.
            if (adapter instanceof ViewTabProvider) {
                ((ViewTabProvider) adapter).onUpdateView(tab, selected);
            } else if (tab instanceof TextView) {
                TextView text = (TextView) tab;
                text.setTextColor(selected ? mSelectedTextColor : mTextColor);
                text.setTypeface(selected ? mSelectedTabTypeface : mTabTypeface);
            }
        }
    }

    private void scrollToChild(int position, int offset) {
        if (mTabCount == 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        // The target is the tab's left edge plus the scroll progress. It is then shifted to centre
        // the tab. Example: strip 1080 wide, tab at left 600 and 200 wide, offset 0 gives 600 -
        // (540 - 100) = 160. HorizontalScrollView clamps the result to the scrollable range.
        int newScrollX = mTabsContainer.getChildAt(position).getLeft() + offset;
        // The first tab at rest skips centring, so the strip sits at scroll 0.
        if (position > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - mTabsContainer.getChildAt(position).getWidth() / 2;
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before tabs exist or when the pager position points past them.
        if (isInEditMode() || mTabCount == 0 || mCurrentPosition >= mTabsContainer.getChildCount()) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Interpolates between the current and the next tab. Example: offset 0.25, current 0 to
        // 200 and next 200 to 500 gives a line from 50 to 275.
        if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            left = mCurrentPositionOffset * next.getLeft() + (1f - mCurrentPositionOffset) * left;
            right = mCurrentPositionOffset * next.getRight() + (1f - mCurrentPositionOffset) * right;
        }
        int height = getHeight();
        // The line sits along the bottom edge, mIndicatorHeight pixels tall.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The pager reports the left page of the visible pair, so when dragging back toward
            // page 2 from page 3 this is already 2.
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            if (position < mTabsContainer.getChildCount()) {
                // The offset is scaled by the current tab's width, not the page width, so the
                // strip moves one tab per page.
                scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
            if (mDelegateListener != null) {
                mDelegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Styles switch as soon as the pager picks a page, which can be before the scroll
            // settles.
            mSelectedPosition = position;
            updateTabStyles();
            if (mDelegateListener != null) {
                mDelegateListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // At rest the strip snaps to the current item, so truncation of the last fractional
            // offset cannot leave it slightly off-centre.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(mPager.getCurrentItem(), 0);
            }
            if (mDelegateListener != null) {
                mDelegateListener.onPageScrollStateChanged(state);
            }
        }
    };
}
