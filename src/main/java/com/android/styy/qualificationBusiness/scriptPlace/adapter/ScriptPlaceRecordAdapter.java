/*
 * Shows each script record in a single-layout row, turning stored code strings for age range,
 * script type and category into Chinese labels through the three getters. operationType 4 shows
 * the change tag only when businessId is "021042". Any other operationType sets the flags of the
 * divider lines and the edit and delete icons. Taps on the view, edit and delete icons go to the
 * adapter's child-click listener.
 */
package com.android.styy.qualificationBusiness.scriptPlace.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScriptPlaceRecordAdapter extends BaseQuickAdapter<ScriptPlaceRecord, BaseViewHolder> {
    /**
     * Both values are fixed at construction and used only by the visibility flags in convert.
     */
    int operationType;
    String businessId;

    public ScriptPlaceRecordAdapter(int operationType, String businessId) {
        super(R.layout.item_script_place_record);

        this.operationType = operationType;
        this.businessId = businessId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScriptPlaceRecord item) {
        if (item == null) {
            return;
        }

        // The change tag reads "变更后" only when the change data type is "1", and "变更前" for any
        // other value, null included.
        helper.setText(R.id.script_name_tv, item.getScriptName())
                .setText(R.id.script_upload_time_tv, item.getCreatime())
                .setText(R.id.script_age_tv, getAgeRange(item.getAgeRange()))
                .setText(R.id.script_type_tv, getScriptType(item.getScriptType()))
                .setText(R.id.script_category_tv, getCategory(item.getCategory()))
                .setText(R.id.change_tag_tv, StringUtils.equals("1", item.getChangeDataType()) ? "变更后" : "变更前")

                .setGone(R.id.change_tag_tv, StringUtils.equals(businessId, "021042") && 4 == operationType)
                .setGone(R.id.line_view_1, 4 != operationType)
                .setGone(R.id.line_view, 4 != operationType)
                .setGone(R.id.edit_iv, 4 != operationType)
                .setGone(R.id.del_iv, 4 != operationType)

                .addOnClickListener(R.id.look_iv, R.id.edit_iv, R.id.del_iv);
    }

    /**
     * Maps category codes "1" to "5" to labels, returns "" for null or empty input, and returns
     * any other code unchanged.
     */
    public String getCategory(String category) {
        if (StringUtils.isEmpty(category)) {
            return "";
        }

        switch (category) {
            case "1":
                return "盒装";

            case "2":
                return "城市限定";

            case "3":
                return "全国独家";

            case "4":
                return "城市独家";

            case "5":
                return "其他";

            default:
                return category;
        }
    }

    /**
     * Only "1" and "2" have labels, so a code like "3" is shown as "3".
     */
    public String getScriptType(String scriptType) {
        if (StringUtils.isEmpty(scriptType)) {
            return "";
        }

        switch (scriptType) {
            case "1":
                return "桌面剧本";

            case "2":
                return "沉浸式剧本";

            default:
                return scriptType;
        }
    }

    /**
     * Only "1" and "3" are mapped. "2" or any other code is shown raw, and empty input gives "".
     */
    public String getAgeRange(String scriptAgeRange) {
        if (StringUtils.isEmpty(scriptAgeRange)) {
            return "";
        }

        switch (scriptAgeRange) {
            case "1":
                return "12周岁及以上";

            case "3":
                return "18周岁及以上";

            default:
                return scriptAgeRange;
        }
    }
}
