/*
 * Binds LiveDataBean rows into item_live_push_layout in one of two modes, fixed by the isApproval
 * flag passed to the constructor. Name, company, date range, address and session count are set for
 * every row. The flag then hides the area, session, create and split views in approval mode and
 * changes the btn_live label. Taps on btn_live and btn_create_live go to the adapter's item child
 * click listener.
 */
package com.android.styy.activityPush.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityPush.model.LiveDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LivePushListAdapter extends BaseQuickAdapter<LiveDataBean, BaseViewHolder> {

    /** 是否是审核列表*/
    private boolean isApproval = false;

    public LivePushListAdapter(@Nullable List<LiveDataBean> data, boolean isApproval) {
        super(R.layout.item_live_push_layout, data);
        // The mode is set only here, so an adapter stays in one mode for its whole lifetime.
        this.isApproval = isApproval;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveDataBean item) {

        helper.setText(R.id.name_tv, item.getShowName())
                .setText(R.id.submittedBy_tv, item.getCompName());

        StringBuilder timeBuilder = new StringBuilder();
        // The separator is added as soon as a begin date exists. Begin "A" with end "B" gives
        // "A至B", begin "A" alone gives "A至", and end "B" alone gives "B".
        timeBuilder.append(TextUtils.isEmpty(item.getShowBegindate()) ? "" : item.getShowBegindate());
        if (timeBuilder.length() > 0) {
            timeBuilder.append("至");
        }
        timeBuilder.append(TextUtils.isEmpty(item.getShowEnddate()) ? "" : item.getShowEnddate());
        helper.setText(R.id.time_tv, timeBuilder.toString());

        helper.setText(R.id.area_tv, item.getPlaceAddress());
        // An empty value or the literal text "null" becomes "0" before "场" is appended, so "3"
        // shows "3场" and a missing count shows "0场".
        helper.setText(R.id.session_count_tv, (TextUtils.isEmpty(item.getScreenCount()) || "null".equals(item.getScreenCount())?"0":item.getScreenCount())+"场");

        // These four views are shown only when isApproval is false.
        helper.setGone(R.id.item_view_area, !isApproval);
        helper.setGone(R.id.item_view_session, !isApproval);

        helper.setGone(R.id.btn_create_live, !isApproval);
        helper.setGone(R.id.btn_split, !isApproval);

        helper.setText(R.id.btn_live, isApproval ? "查看详情" : "查看直播");

        // btn_split is not registered, so its taps are not reported through the child click
        // listener.
        helper.addOnClickListener(R.id.btn_live, R.id.btn_create_live);
    }
}
