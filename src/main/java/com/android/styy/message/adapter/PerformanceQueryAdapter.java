/*
 * Binds performance rows with name, start date, venue address and company. setApprovalState turns
 * a state code into a title using the lookup list given to the constructor.
 */
package com.android.styy.message.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.message.response.PerformanceQuery;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PerformanceQueryAdapter extends BaseQuickAdapter<PerformanceQuery, BaseViewHolder> {

    /**
     * Id-to-title lookup read only by setApprovalState; it may be null or empty.
     */
    List<JsonBean> jsonBeanList2;


    public PerformanceQueryAdapter(List<JsonBean> jsonBeanList2) {
        super(R.layout.item_performance_query);
        this.jsonBeanList2 = jsonBeanList2;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformanceQuery item) {

        if (item == null) {
            return;
        }

        helper.setText(R.id.name_tv, item.getShowName())
                .setText(R.id.time_tv, item.getShowBegindate())
                .setText(R.id.venue_tv, item.getRegAddressDetail())
                .setText(R.id.submittedBy_tv, item.getCompName());
    }

    /**
     * Returns "------" for an empty state or a null or empty list, the matching entry's title on a
     * hit, and otherwise the state itself; e.g. state "2" with no entry of id "2" returns "2".
     */
    public String setApprovalState(String state) {
        boolean isTrue = false;
        String type = "------";
        if (StringUtils.isEmpty(state) || jsonBeanList2 == null || jsonBeanList2.isEmpty()) {
            return type;
        }
        for (JsonBean type2 : jsonBeanList2) {
            if (StringUtils.equals(type2.getId(), state)) {
                type = type2.getTitle();
                isTrue = true;
                break;
            }
        }

        if (!isTrue) {
            type = state;
        }
        return type;
    }
}
