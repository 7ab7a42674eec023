/*
 * Builds a menu of at most two horizontal rows of TopDropItemView entries from two lists of
 * TopDropMenuItem records. Callers add entries with addMenu or addSecondMenu, change them by id,
 * then call invalidateMenu, which rebuilds every row from the lists. The setters change only the
 * records, so nothing on screen changes until the next rebuild. Each entry's click goes through
 * onClick, which passes the bound item id to the registered listener.
 */
package com.base.library.view.topdrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.base.library.R;

import java.util.ArrayList;
import java.util.List;

public class TopDropMenuView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private LinearLayout mFirstTabsContainer; // 多个菜单的容器
    private LinearLayout mSecondTabsContainer;
    private List<TopDropMenuItem> mMenuItems = new ArrayList<>(); //标题
    private List<TopDropMenuItem> mSecondMenuItems = new ArrayList<>(); //标题
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private int mFirstLineMaxCount = 0;
    private View currentView;
    /**
     * Field initialisers run after the superclass constructor but before each constructor body, so
     * getResources() already works here; obtainAttributes then replaces this 40dp default with the
     * styled height.
     */
    private float mTabHight = dp2px(40F);

    public TopDropMenuView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public TopDropMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        obtainAttributes(context, attrs);
        initView();
    }

    public TopDropMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        obtainAttributes(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Both row containers share this one params object, full width and the tab height in
        // pixels; they are attached to this view only by invalidateMenu.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) mTabHight);
        mFirstTabsContainer = new LinearLayout(mContext);
        mFirstTabsContainer.setOrientation(HORIZONTAL);
        mFirstTabsContainer.setLayoutParams(params);

        mSecondTabsContainer = new LinearLayout(mContext);
        mSecondTabsContainer.setOrientation(HORIZONTAL);
        mSecondTabsContainer.setLayoutParams(params);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopDropMenuView);
            mTabHight = ta.getDimension(R.styleable.TopDropMenuView_top_drop_tab_height, dp2px(40F));
            ta.recycle();
        }
    }

    public void invalidateMenu() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Detaching everything first lets the two reused row containers be added again, since
        // addView throws for a child that already has a parent.
        removeAllViews();

        // 添加第一排
        if (mMenuItems != null && mMenuItems.size() > 0) {
            addView(mFirstTabsContainer);
        }
        // 添加第二排
        if (mSecondMenuItems != null && mSecondMenuItems.size() > 0) {
            // Inflated with no parent, so the divider gets the default layout params this vertical
            // LinearLayout gives on addView; it is added only when a second row exists.
            View splitView = inflate(mContext, R.layout.item_divider_line, null);
            addView(splitView);
            addView(mSecondTabsContainer);
        }

        //添加第一排折子
        mFirstTabsContainer.removeAllViews();
        for (int i = 0; i < mMenuItems.size(); i++) {
            // Inflated against this view to get LinearLayout layout params, but not attached, then
            // added to the row container.
            TopDropItemView itemView = (TopDropItemView) inflater.inflate(R.layout.view_top_drop_item_view, this, false);
            itemView.bindBottomMenuItem(mMenuItems.get(i));
            itemView.setEnabled(mMenuItems.get(i).isEnable());
            // The last entry in a row hides its divider with INVISIBLE, which keeps its space;
            // with three items, only index 2 hides it.
            if (i == mMenuItems.size() - 1) {
                itemView.setSplitVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(this);

            mFirstTabsContainer.addView(itemView);
        }

        //添加第二排折子
        mSecondTabsContainer.removeAllViews();
        for (int j = 0; j < mSecondMenuItems.size(); j++) {
            TopDropItemView itemView = (TopDropItemView) inflater.inflate(R.layout.view_top_drop_item_view, this, false);
            itemView.bindBottomMenuItem(mSecondMenuItems.get(j));
            itemView.setEnabled(mSecondMenuItems.get(j).isEnable());

            if (j == mSecondMenuItems.size() - 1) {
                itemView.setSplitVisibility(View.INVISIBLE);
            }

            itemView.setOnClickListener(this);

            mSecondTabsContainer.addView(itemView);
        }
    }

    public void addMenu(int itemId, String text) {
        TopDropMenuItem menuItem = new TopDropMenuItem(itemId, text);
        mMenuItems.add(menuItem);
    }

    public void addSecondMenu(int itemId, String text) {
        TopDropMenuItem menuItem = new TopDropMenuItem(itemId, text);
        mSecondMenuItems.add(menuItem);
    }

    public void setMenuItemVisible(int itemId, boolean visible) {
        TopDropMenuItem item = findMenuItem(itemId);
        item.setVisible(visible);
    }

    public void setMenuItemEnable(int itemId, boolean enable) {
        TopDropMenuItem item = findMenuItem(itemId);
        item.setEnable(enable);
    }

    public void setMenuItemChecked(int itemId, boolean checked) {
        TopDropMenuItem item = findMenuItem(itemId);
        item.setCheck(checked);
    }


    public void setMenuItemText(int itemId, String title) {
        TopDropMenuItem item = findMenuItem(itemId);
        item.setTitle(title);
    }

    /**
     * Searches the first row before the second, so with a duplicate id the first-row item wins;
     * returns null when no item has the id.
     */
    private TopDropMenuItem findMenuItem(int itemId) {
        List<TopDropMenuItem> itemList = new ArrayList<>();
        if (mMenuItems != null) {
            itemList.addAll(mMenuItems);
        }
        if (mSecondMenuItems != null) {
            itemList.addAll(mSecondMenuItems);
        }

        if (itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemId == itemList.get(i).getItemId()) {
                    return itemList.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof TopDropItemView) {
            TopDropItemView parentView = (TopDropItemView) view;
            // Clicks are dropped when no listener is set or the entry is disabled; the id comes
            // from the bound item, or is 0 if none is bound.
            if (mOnMenuItemClickListener != null && parentView.isEnabled()) {
                mOnMenuItemClickListener.onMenuItemClick(parentView.getMenuItemId());
            }
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    protected int dp2px(float dpVal) {
        // Adds 0.5 before truncating to round to the nearest pixel: 40dp at density 1.33 gives
        // 53.2 + 0.5 = 53.7, truncated to 53.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5F);
    }

    protected int sp2px(float spVal) {
        // Same rounding, but uses the density scaled by the user's font size setting.
        return (int) (spVal * getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Receives the id of the clicked entry, as given to addMenu or addSecondMenu.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int itemId);
    }


}
