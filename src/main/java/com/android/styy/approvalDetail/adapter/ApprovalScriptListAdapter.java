/*
 * Binds script records to list rows. The script name fills both its title view and its name view,
 * and the creation time is shown as given. Age range, script type and category codes go through
 * ScriptTypeManager before they are displayed.
 */
package com.android.styy.approvalDetail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.approvalDetail.manager.ScriptTypeManager;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 剧本列表
 */
public class ApprovalScriptListAdapter extends BaseQuickAdapter<ScriptPlaceRecord, BaseViewHolder> {

    public ApprovalScriptListAdapter(@Nullable List<ScriptPlaceRecord> data) {
        super(R.layout.item_approval_script_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScriptPlaceRecord item) {
        // A null item returns before any view is set, so the row's views are left as they were.
        if (item == null) {
            return;
        }
        helper.setText(R.id.script_name_tv, item.getScriptName())
                .setText(R.id.script_name_title_tv, item.getScriptName())
                .setText(R.id.script_upload_time_tv, item.getCreatime())
                .setText(R.id.script_age_tv, ScriptTypeManager.getAgeRange(item.getAgeRange()))
                .setText(R.id.script_type_tv, ScriptTypeManager.getScriptType(item.getScriptType()))
                .setText(R.id.script_category_tv, ScriptTypeManager.getCategory(item.getCategory()));

    }
}
