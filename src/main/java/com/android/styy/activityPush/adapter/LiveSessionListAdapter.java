/*
 * Binds each LiveSessionBean to a row of item_live_session_layout with a session number, type
 * label, status badge, date range and action buttons. liveType picks one of two status tables: "1"
 * means live and anything else means replay. status then picks the badge text and colours and
 * which of btn_live, btn_split and btn_upload_live are visible. setApproval hides upload and split
 * in several states, but rows already bound keep their old state until they are bound again.
 */
package com.android.styy.activityPush.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityPush.model.LiveSessionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveSessionListAdapter extends BaseQuickAdapter<LiveSessionBean, BaseViewHolder> {

    /**
     * Defaults to false, so upload and split stay visible in the ended, uploaded and under-review
     * states until setApproval(true) is called.
     */
    private boolean isApproval;
    public void setApproval(boolean isApproval){
        this.isApproval = isApproval;
    }

    public LiveSessionListAdapter(@Nullable List<LiveSessionBean> data) {
        super(R.layout.item_live_session_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveSessionBean item) {
        // The session number is passed as a format argument to the live_session_txt string
        // resource, so the wording comes from the resource.
        helper.setText(R.id.session_tv, helper.itemView.getContext().getResources().getString(R.string.live_session_txt, item.getLiveCount()));
        // Only the exact string "1" is labelled live, and null or any other code is labelled
        // replay.
        helper.setText(R.id.type_tv, "1".equals(item.getLiveType()) ? "直播" : "回放");
        // With begin "A" and end "B" this gives "A至B". Begin alone gives "A" and end alone gives
        // "B", because the separator is added only when both dates are present.
        StringBuilder timeSB = new StringBuilder();
        timeSB.append(TextUtils.isEmpty(item.getBeginDate()) ? "" : item.getBeginDate());
        if (!TextUtils.isEmpty(item.getEndDate())) {
            if (timeSB.length() > 0) {
                timeSB.append("至");
            }
            timeSB.append(item.getEndDate());
        }

        /** 创建直播的操作控制*/
        View splitView = helper.getView(R.id.btn_split);
        View uploadView = helper.getView(R.id.btn_upload_live);

        TextView statusTv = (TextView) helper.getView(R.id.status_tv);

        TextView liveBtn = (TextView) helper.getView(R.id.btn_live);

        if ("1".equals(item.getLiveType())) {
            if ("0".equals(item.getStatus())) {
                statusTv.setText("未开始");
                statusTv.setBackgroundResource(R.color.color_1aea7100);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_ea7100));

                liveBtn.setVisibility(View.VISIBLE);
                liveBtn.setText("查看直播");

                helper.setVisible(R.id.view_split, true);
                splitView.setVisibility(View.GONE);
                uploadView.setVisibility(View.GONE);

            } else if ("1".equals(item.getStatus())) {
                statusTv.setText("直播中");
                statusTv.setBackgroundResource(R.color.color_1a27a619);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_27a619));

                liveBtn.setVisibility(View.VISIBLE);
                liveBtn.setText("查看直播");

                helper.setVisible(R.id.view_split, true);
                splitView.setVisibility(View.GONE);
                uploadView.setVisibility(View.GONE);
            } else {
                statusTv.setText("已结束");
                statusTv.setBackgroundResource(R.color.color_1ad81418);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_d81418));

                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    liveBtn.setVisibility(View.VISIBLE);
                    liveBtn.setText("查看回放");
                } else {
                    liveBtn.setVisibility(View.GONE);
                }

                // The two expressions are equivalent: upload and split both show only outside
                // approval mode.
                uploadView.setVisibility(isApproval ? View.GONE : View.VISIBLE);
                splitView.setVisibility(!isApproval ? View.VISIBLE : View.GONE);
            }
        } else {
            // Replay table: "0" is not uploaded, "1" is live, "2" is uploaded, and any other
            // value, including null, is under review.
            if ("0".equals(item.getStatus())){
                statusTv.setText("未上传");
                statusTv.setBackgroundResource(R.color.color_1aea7100);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_ea7100));

                liveBtn.setVisibility(View.GONE);
                liveBtn.setText("查看回放");

                helper.setVisible(R.id.view_split, true);
                uploadView.setVisibility(isApproval ? View.GONE : View.VISIBLE);
                splitView.setVisibility(View.GONE);
            }else if ("1".equals(item.getStatus())) {
                statusTv.setText("直播中");
                statusTv.setBackgroundResource(R.color.color_1a27a619);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_27a619));

                liveBtn.setVisibility(View.VISIBLE);
                liveBtn.setText("查看直播");

                helper.setVisible(R.id.view_split, true);
                splitView.setVisibility(View.GONE);
                uploadView.setVisibility(View.GONE);
            }else if ("2".equals(item.getStatus())){
                statusTv.setText("已上传");
                statusTv.setBackgroundResource(R.color.color_1a9400d3);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_9400d3));

                liveBtn.setVisibility(View.VISIBLE);
                liveBtn.setText("查看回放");

                helper.setVisible(R.id.view_split, true);

                uploadView.setVisibility(isApproval ? View.GONE : View.VISIBLE);
                splitView.setVisibility(!isApproval ? View.VISIBLE : View.GONE);
            }else {
                statusTv.setText("审核中");
                statusTv.setBackgroundResource(R.color.color_1a0070D2);
                statusTv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_0070D2));

                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    liveBtn.setVisibility(View.VISIBLE);
                    liveBtn.setText("查看回放");
                } else {
                    liveBtn.setVisibility(View.GONE);
                }
                uploadView.setVisibility(isApproval ? View.GONE : View.VISIBLE);
                splitView.setVisibility(!isApproval ? View.VISIBLE : View.GONE);
            }
        }

        // An empty date range shows a dash placeholder instead of a blank field.
        if (timeSB.length() == 0){
            helper.setText(R.id.time_tv, "——");
        }else {
            helper.setText(R.id.time_tv, timeSB.toString());
        }

        // Only these two buttons report taps. btn_split has no listener registered here.
        helper.addOnClickListener(R.id.btn_live);
        helper.addOnClickListener(R.id.btn_upload_live);
    }
}
