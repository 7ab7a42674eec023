/*
 * Binds application progress records: company, business name, a market type name from
 * DictionaryManager, creation time and a status label looked up in the status list. Action buttons
 * are shown only for business ids in a fixed allow list, and their visibility is chosen from the
 * appStatus code. Other rows collapse both button groups.
 */
package com.android.styy.work.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.work.response.ResWorkProgress;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QueryWorkProgressAdapter extends BaseQuickAdapter<ResWorkProgress, BaseViewHolder> {

    private final List<JsonBean> businessTypes;
    /**
     * Holds id and title pairs that getStatus uses to turn appStatus codes into labels; the list
     * may be null or empty.
     */
    private final List<JsonBean> statusList;

    public QueryWorkProgressAdapter(List<JsonBean> businessTypes, List<JsonBean> statusList) {
        super(R.layout.item_find_work_progress);
        this.businessTypes = businessTypes;
        this.statusList = statusList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResWorkProgress item) {
        if (item == null) return;
        // Click listeners are registered for all four action views on every row, including rows
        // where those views end up hidden.
        helper.setText(R.id.compName_tv, item.getCompName())
                .setText(R.id.business_type_tv, item.getBusinessName())
                .setText(R.id.market_type_tv, DictionaryManager.getInstance().getBusinessMarketTypeName(item.getBusinessId()))
                .setText(R.id.time_tv, item.getCreatime())
                .setText(R.id.approval_state_tv, getStatus(item.getAppStatus()))
                .setGone(R.id.empty_view, helper.getLayoutPosition() == 0)
                .addOnClickListener(R.id.update_tv,
                        R.id.delete_tv,
                        R.id.look_tv,
                        R.id.evaluate_tv);
        if (isBusinessCanOperate(item.getBusinessId())) {
            // For appStatus "2": wait_commit_ll gets false, delete_tv true, delete_tv_split false
            // and look_or_evaluate_ll true, evaluate_tv and look_tv are visible, and evaluate_tv
            // shows the recall text. For "4": wait_commit_ll gets true and delete_tv false, and
            // both evaluate_tv and look_tv are hidden.
            helper.setGone(R.id.wait_commit_ll,
                    TextUtils.equals("1", item.getAppStatus()) || TextUtils.equals("4", item.getAppStatus()))
                    .setGone(R.id.delete_tv, !TextUtils.equals("4", item.getAppStatus()))
                    .setGone(R.id.delete_tv_split, !(TextUtils.equals("4", item.getAppStatus()) || TextUtils.equals("2", item.getAppStatus())))
                    .setGone(R.id.look_or_evaluate_ll, !TextUtils.equals("1", item.getAppStatus()))
                    .setVisible(R.id.evaluate_tv, (TextUtils.equals("16", item.getAppStatus()) || TextUtils.equals("6", item.getAppStatus()))
                            || (TextUtils.equals("17", item.getAppStatus()) || TextUtils.equals("7", item.getAppStatus()))
                            || TextUtils.equals("2", item.getAppStatus()))
                    .setVisible(R.id.look_tv, !(TextUtils.equals("1", item.getAppStatus()) || TextUtils.equals("4", item.getAppStatus())))
                    .setText(R.id.evaluate_tv, TextUtils.equals("2", item.getAppStatus()) ? "撤回" : "去评价");
        } else {
            // Rows whose business id is not in the allow list pass false for both action
            // containers.
            helper.setGone(R.id.wait_commit_ll, false)
                    .setGone(R.id.look_or_evaluate_ll, false);
        }
    }

    /**
     * Returns true only for the listed business ids. Null or empty ids return false before the
     * switch, because switching on a null String throws NullPointerException.
     */
    private boolean isBusinessCanOperate(String businessId) {

        if (!TextUtils.isEmpty(businessId)) {
            switch (businessId) {
                case "011011":
                case "011012":
                case "011013":
                case "011014":
                case "011021":
                case "011022":
                case "011023":
                case "011024":
                case "011031":
                case "011032":
                case "011033":
                case "011034":
                case "011041":
                case "011042":
                case "011043":
                case "011044":
                case "011051":
                case "011052":
                case "011053":
                case "011054":
                case "012011":
                case "012111":
                case "012031":
                case "012131":
                case "012012":
                case "012112":
                case "012032":
                case "012132":
                case "021011":
                case "021012":
                case "021013":
                case "021014":
                case "021021":
                case "041011":
                case "051011":
                    return true;
                case "031021":
                case "031022":
                    if (StringUtils.equals("ONLINE", "TEST")) {
                        return true;
                    }
                default:
                    return false;
            }
        }
        return false;
    }

    private String getStatus(String appStatus) {
        // A null or empty statusList and an unmatched code both fall back to the same unknown
        // status label.
        if (statusList == null || statusList.isEmpty()) return "未知状态";
        for (JsonBean jsonBean : statusList) {
            // The first entry whose id equals appStatus wins; TextUtils.equals also treats two
            // nulls as equal.
            if (TextUtils.equals(appStatus, jsonBean.getId())) {
                return jsonBean.getTitle();
            }
        }
        return "未知状态";
    }

}
