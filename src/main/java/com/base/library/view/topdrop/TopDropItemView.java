/*
 * Shows one entry of a top drop menu, with an icon, a title and a divider looked up from its
 * inflated layout. It is filled from a bound TopDropMenuItem, and it reports that item's id to the
 * code that handles its clicks.
 */
package com.base.library.view.topdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.library.R;

public class TopDropItemView extends LinearLayout {
    private TopDropMenuItem mTopDropMenuItem;

    ImageView mImgIcon;
    /**
     * 标题正文
     */
    TextView mTxtTitle;

    View mSplitView;

    public TopDropItemView(Context context) {
        super(context);
    }

    public TopDropItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopDropItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These children exist only when the view is inflated from a layout that holds these ids;
        // otherwise the fields stay null, which is why the setters below check for null.
        mImgIcon = findViewById(R.id.menu_item_view_icon);
        mTxtTitle = findViewById(R.id.menu_item_view_title);
        mSplitView = findViewById(R.id.driver);
    }

    public void setTitle(String title) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
    }

    public void setSplitVisibility(int visibility) {
        if (mSplitView != null) {
            mSplitView.setVisibility(visibility);
        }
    }

    /**
     * Copies the title, checked state and visibility from the item at call time, so later changes
     * to the item show only after binding again; a null item leaves the current display as it is.
     */
    public void bindBottomMenuItem(TopDropMenuItem menuItem) {
        mTopDropMenuItem = menuItem;
        if (mTopDropMenuItem != null) {
            setTitle(mTopDropMenuItem.getTitle());
            mTxtTitle.setSelected(mTopDropMenuItem.isCheck());
            setVisibility(mTopDropMenuItem.isVisible() ? VISIBLE : GONE);
        }
    }

    /**
     * Returns 0 when no item is bound.
     */
    public int getMenuItemId() {
        return mTopDropMenuItem == null ? 0 : mTopDropMenuItem.getItemId();
    }
}
