/*
 * Binds ScriptPage records into rows showing company, place name, address, approval date and a
 * two-way subject state.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.ScriptPage;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 
 * @ClassName: QueryScriptAdapter 
 * @Description: 娱乐场所服务
 */
public class QueryScriptAdapter extends BaseQuickAdapter<ScriptPage, BaseViewHolder> {
    public QueryScriptAdapter() {
        super(R.layout.item_script_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScriptPage item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.company_name_tv, item.getCompName())
                .setText(R.id.script_place_tv, item.getPlaceName())
                .setText(R.id.script_address_tv, item.getPlaceAddress())
                .setText(R.id.record_time_tv, item.getApprovalDate())
                .setText(R.id.subject_state_tv, StringUtils.equals("0", item.getCompState()) ? "正常" : "不正常");
    }
}
