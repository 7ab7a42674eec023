/*
 * Binds each FindPerformanceData row into item_find_performance: convert fills the text fields,
 * maps the program-type code and the business code to display titles through two JSON lookup
 * lists, and decides which action buttons and footer view appear. The edit button's visibility
 * depends on both the business code and whether the show end date is still ahead of the current
 * time. The four action views are registered for child clicks, so the owning screen handles those
 * taps through the adapter's child-click listener.
 */
package com.android.styy.activityApplication.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FindPerformanceData;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * describe 查找事项
 */
public class FindPerformanceAdapter extends BaseQuickAdapter<FindPerformanceData, BaseViewHolder> {
    public FindPerformanceAdapter() {
        super(R.layout.item_find_performance);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindPerformanceData item) {
        // A null item is skipped before any view is touched.
        if (item == null) {
            return;
        }
        // 012011和012111允许修改拟演出日期和地区
        boolean canUpdateFlag = StringUtils.equals(item.getBusinessId(), "012011")
                || StringUtils.equals(item.getBusinessId(), "012111");
        // 012031、012032、012131、012132显示补录演出材料按钮
        boolean addressFlag = StringUtils.equals(item.getBusinessId(), "012031")
                || StringUtils.equals(item.getBusinessId(), "012032")
                || StringUtils.equals(item.getBusinessId(), "012131")
                || StringUtils.equals(item.getBusinessId(), "012132");

        // getTimeSpanByNow returns the end date minus now in milliseconds. An end date one hour
        // ahead gives 3,600,000, so the edit button can show, while a past end date gives a
        // negative span. For the footer, a list of 5 rows hides empty_view at positions 0 to 3 and
        // shows it at position 4.
        helper.setText(R.id.show_name_tv, item.getShowName())
                .setText(R.id.show_type_tv, getShowType(item.getShowType()))
                .setText(R.id.event_type_tv, getEventType(item.getBusinessId()))
                .setText(R.id.person_tv, item.getPerson())
                .setText(R.id.time_tv, item.getShowTime())
                // 演出未结束且事项编码允许时显示修改按钮
                .setVisible(R.id.update_performances_tv, TimeUtils.getTimeSpanByNow(item.getShowEnddate(), TimeConstants.MSEC) > 0 && canUpdateFlag)
                // 补录演出材料
                .setVisible(R.id.record_of_tour_materials_tv, addressFlag)
                // 根据是否为最后一条数据切换底部占位视图
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                .addOnClickListener(R.id.add_performances_tv, R.id.look_performances_tv, R.id.update_performances_tv, R.id.record_of_tour_materials_tv);
        // 线上版本隐藏修改与补录按钮
        if (StringUtils.equals("ONLINE", "ONLINE")) {
            // This runs after the chained setters, so when it executes it overrides the visibility
            // they computed for both buttons.
            helper.setVisible(R.id.update_performances_tv, false)
                    .setVisible(R.id.record_of_tour_materials_tv, false);
        }

    }

    /**
     * Fetches the program_type.json list on every call and returns the title of the first entry
     * whose id equals the code. A code that matches nothing yields the fixed fallback label, not
     * the raw code.
     */
    private String getShowType(String type) {
        String showType = "其他";
        for (JsonBean item : ToolUtils.getJsonList(mContext, "program_type.json")) {
            if (TextUtils.equals(type, item.getId())) {
                showType = item.getTitle();
                break;
            }
        }
        return showType;
    }

    /**
     * Uses the same first-match lookup against activity_manager_type_show.json, keyed by business
     * id. Unmatched codes fall back to the fixed default label.
     */
    private String getEventType(String type) {
        String eventType = "演出活动内地设立";
        for (JsonBean item : ToolUtils.getJsonList(mContext, "activity_manager_type_show.json")) {
            if (TextUtils.equals(type, item.getId())) {
                eventType = item.getTitle();
                break;
            }
        }
        return eventType;
    }

}
