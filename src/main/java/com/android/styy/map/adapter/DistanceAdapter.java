/*
 * Draws a step indicator of distance options, where each row has a left and a right connecting
 * line and two indicator views. The selected option, set through setSelectBean, decides the colors
 * by comparing levels: rows below it are filled on both sides, the selected row only on the left,
 * and rows above stay grey. getDistanceList supplies the fixed options.
 */
package com.android.styy.map.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.map.model.DistanceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DistanceAdapter extends BaseQuickAdapter<DistanceBean, BaseViewHolder> {
    /**
     * Null until setSelectBean is called, and while null convert sets no line colors or indicator
     * visibility. setSelectBean does not notify the adapter, so callers must refresh it for rows
     * to redraw.
     */
    private DistanceBean selectBean;

    public DistanceAdapter(@Nullable List<DistanceBean> data) {
        super(R.layout.item_distance_indicator_layout, data);
    }

    public void setSelectBean(DistanceBean selectBean) {
        this.selectBean = selectBean;
    }

    public DistanceBean getSelectBean() {
        return selectBean;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DistanceBean distanceBean) {
        helper.setText(R.id.work_indicator_tv, distanceBean.getTitle());
        View leftLineProgressView = helper.getView(R.id.left_line_progress_view);
        View rightLineProgressView = helper.getView(R.id.right_line_progress_view);
        View workIndicatorCkb = helper.getView(R.id.work_indicator_ckb);
        View workIndicatorCkbSelect = helper.getView(R.id.work_indicator_ckb_select);

        // The first row hides its left line and the last row hides its right line, so the line
        // stops at both ends. With a single row only the first branch runs, so its right line
        // stays visible.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            //第一个
            leftLineProgressView.setVisibility(View.INVISIBLE);
            rightLineProgressView.setVisibility(View.VISIBLE);
        } else if (position == getData().size() - 1) {
            //最后一个
            leftLineProgressView.setVisibility(View.VISIBLE);
            rightLineProgressView.setVisibility(View.INVISIBLE);
        } else {
            leftLineProgressView.setVisibility(View.VISIBLE);
            rightLineProgressView.setVisibility(View.VISIBLE);
        }

        if (selectBean != null) {
            // Example: with the selection at level 3, a level 2 row gets both lines in
            // color_0070D2; the level 3 row gets left color_0070D2 and right color_D8D8D8; a level
            // 4 row gets both lines in color_D8D8D8.
            if (selectBean.getLevel() > distanceBean.getLevel()) {
                leftLineProgressView.setBackgroundResource(R.color.color_0070D2);
                rightLineProgressView.setBackgroundResource(R.color.color_0070D2);
            } else if (selectBean.getLevel() == distanceBean.getLevel()) {
                leftLineProgressView.setBackgroundResource(R.color.color_0070D2);
                rightLineProgressView.setBackgroundResource(R.color.color_D8D8D8);
            } else {
                leftLineProgressView.setBackgroundResource(R.color.color_D8D8D8);
                rightLineProgressView.setBackgroundResource(R.color.color_D8D8D8);
            }

            // Exactly one of the two indicator views is visible: the select view on the row whose
            // level equals the selection, and the plain view on every other row.
            workIndicatorCkb.setVisibility(selectBean.getLevel() == distanceBean.getLevel() ? View.INVISIBLE : View.VISIBLE);
            workIndicatorCkbSelect.setVisibility(selectBean.getLevel() == distanceBean.getLevel() ? View.VISIBLE : View.INVISIBLE);
        }

    }


    /**
     * 获取距离列表数据
     */
    public static List<DistanceBean> getDistanceList() {
        // Builds a new list on each call, so callers can change it without affecting later calls;
        // the entries run from nearest to farthest.
        List<DistanceBean> list = new ArrayList<>();
        list.add(new DistanceBean(1, "1km", 1));
        list.add(new DistanceBean(3, "3km", 2));
        list.add(new DistanceBean(5, "5km", 3));
        list.add(new DistanceBean(10, "10km", 4));
        list.add(new DistanceBean(20, "20km", 5));
        return list;
    }
}
