/*
 * Shows a panel, hidden by default, with a horizontal row of distance choices above a list of map
 * markers. initView builds both lists once; updateMarkList later replaces the marker list's
 * contents in place and toggles an empty-state view. Taps on a distance or a marker are forwarded
 * to the OnClickCallback if one is set, so the owner decides how to reload markers or react to a
 * selection.
 */
package com.android.styy.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.map.adapter.DistanceAdapter;
import com.android.styy.map.adapter.MarkListAdapter;
import com.android.styy.map.model.DistanceBean;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 覆盖物列表窗口
 */

public class MapMarkListView extends LinearLayout {
    private TextView txtLocation;
    private RecyclerView recyclerView;
    private DistanceAdapter distanceAdapter;
    private MarkListAdapter markListAdapter;
    private RecyclerView rvMarkRecycler;
    /**
     * Passed to MarkListAdapter at construction and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<PerformanceVenueInfo> mMarkList = new ArrayList<>();
    private View emptyView;
    private OnClickCallback mOnClickCallback;
    /**
     * Defaults to "3" until updateMarkList or setCurrentSelectType replaces it.
     */
    private String currentSelectType = "3";

    public MapMarkListView(Context context) {
        super(context);
        initView(context);
    }

    public MapMarkListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setCurrentSelectType(String currentSelectType) {
        this.currentSelectType = currentSelectType;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_map_mark_list_layout, this, false);
        addView(view);
        setVisibility(View.GONE);

        {
            txtLocation = view.findViewById(R.id.txt_distance);
            recyclerView = view.findViewById(R.id.rv_distance);
            //初始化距离选择界面
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            distanceAdapter = new DistanceAdapter(DistanceAdapter.getDistanceList());
            // Sets the initially highlighted distance before any tap; the location text is not
            // filled here, only in the click handler.
            DistanceBean distanceBean = new DistanceBean(5, "5km", 3);
            distanceAdapter.setSelectBean(distanceBean);
            distanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped item becomes the selection and the whole row is redrawn so the
                    // previous highlight clears; the label and the callback then read the new
                    // selection back.
                    distanceAdapter.setSelectBean(distanceAdapter.getItem(position));
                    distanceAdapter.notifyDataSetChanged();

                    txtLocation.setText("我的位置\n距离" + distanceAdapter.getSelectBean().getTitle());

                    if (mOnClickCallback != null) {
                        mOnClickCallback.onDistanceChange(distanceAdapter.getSelectBean());
                    }
                }
            });
            recyclerView.setAdapter(distanceAdapter);
        }

        {
            //初始化列表
            rvMarkRecycler = view.findViewById(R.id.rv_mark_list);
            markListAdapter = new MarkListAdapter(mMarkList);
            rvMarkRecycler.setAdapter(markListAdapter);
            markListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnClickCallback != null) {
                        // Forwards the venue at the tapped position straight from the adapter.
                        mOnClickCallback.onMarkClick(markListAdapter.getItem(position));
                    }
                }
            });
        }

        // Looked up on this layout rather than on the inflated view; it is found because that view
        // was added as a child above.
        emptyView = findViewById(R.id.view_empty_remind);

    }

    /**
     * A null list is treated as empty, so the empty view shows; the type is recorded before the
     * list changes.
     */
    public void updateMarkList(String type, List<PerformanceVenueInfo> labInfoList) {
        setCurrentSelectType(type);
        mMarkList.clear();
        if (labInfoList != null) {
            mMarkList.addAll(labInfoList);
        }

        markListAdapter.notifyDataSetChanged();
        emptyView.setVisibility(mMarkList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        mOnClickCallback = clickCallback;
    }

    public interface OnClickCallback {
        void onDistanceChange(DistanceBean distanceBean);

        void onMarkClick(PerformanceVenueInfo labInfo);
    }
}
