/*
 * Binds work-information rows: the title, a market label mapped from a two-digit business type
 * code, and the time cut to its date part. setShowType hides or shows the market label for all
 * rows. convert reads that flag at bind time, so rows already on screen change only when they are
 * bound again.
 */
package com.android.styy.message.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.message.response.WorkInfo;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class WorkInfoAdapter extends BaseQuickAdapter<WorkInfo, BaseViewHolder> {

    private boolean isShowType = true;

    public WorkInfoAdapter() {
        super(R.layout.item_work_info);
    }

    public void setShowType(boolean showType) {
        isShowType = showType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkInfo item) {

        if (item == null) {
            return;
        }

        String time = item.getTime();
        try {
            // A "yyyy-MM-dd HH:mm:ss" value is parsed and rewritten as "yyyy-MM-dd", dropping the
            // clock part; a value in any other format does not parse.
            Date date = TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm:ss");
            time = TimeUtils.date2String(date, "yyyy-MM-dd");
            // A failed parse or format, whether it gives an empty result or throws, keeps the raw
            // string unchanged.
            if (TextUtils.isEmpty(time)) {
                time = item.getTime();
            }
        } catch (Exception e) {
            time = item.getTime();
        }

        // Only a null or empty time becomes the dash placeholder; the market text is set even when
        // the label is hidden.
        helper
                .setText(R.id.title_tv, item.getTitle())
                .setText(R.id.market_type_tv, setTypeBusiness(item.getTypeBusiness()))
                .setVisible(R.id.market_type_tv, isShowType)
                .setText(R.id.time_tv, StringUtils.isEmpty(time) ? "-----" : time);
    }

    /**
     * Maps codes "01" to "07" to market names; an empty code gives "-----", and e.g. "08" is
     * returned as "08".
     */
    public String setTypeBusiness(String type) {
        String defaultType = "-----";
        if (StringUtils.isEmpty(type)) {
            return defaultType;
        }
        switch (type) {
            case "01":
                defaultType = "演出市场";
                break;
            case "02":
                defaultType = "文化市场";
                break;
            case "03":
                defaultType = "旅游市场";
                break;
            case "04":
                defaultType = "娱乐市场";
                break;
            case "05":
                defaultType = "艺术品市场";
                break;
            case "06":
                defaultType = "上网服务";
                break;
            case "07":
                defaultType = "网络文化";
                break;
            default:
                // unknown codes are shown as they are
                defaultType = type;
                break;
        }
        return defaultType;
    }
}
