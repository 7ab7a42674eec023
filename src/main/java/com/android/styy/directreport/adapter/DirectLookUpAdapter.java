/*
 * Lists submitted reports. Each row shows a title taken from the report type, the quote time, and
 * a colored status badge. The status code string is parsed to an int and mapped to a label. Only
 * the passed state gets green text and the pass background; every other state, including unknown,
 * uses orange text and the waiting background.
 */
package com.android.styy.directreport.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectLookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DirectLookUpAdapter extends BaseQuickAdapter<DirectLookBean,BaseViewHolder> {
    public DirectLookUpAdapter(@Nullable List<DirectLookBean> data) {
        super(R.layout.item_direct_lookup_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DirectLookBean item) {
        // An unrecognized report type gives null, which is shown as "未知" (unknown).
        DirectEnumType type = DirectEnumType.parseDirectEnumType(item.getReportType());
        helper.setText(R.id.tv_direct_title,type == null ? "未知" : type.getListTitle())
                .setText(R.id.tv_direct_time,item.getQuoteTime());

        TextView stateView = helper.getView(R.id.tv_direct_state);
        // Starts at 0, so a null or non-numeric status shows 填写中 rather than unknown, because the
        // parse failure is caught and ignored.
        int state = 0;
        try {
            state = Integer.parseInt(item.getShzt());
        }catch (Exception e){
        }

        // Codes 0 to 6 have their own labels; any other code, e.g. 9 or -1, falls to default and
        // shows 未知.
        switch (state){
            case 0://填写中
                stateView.setText("填写中");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
            case 1://待审核
                stateView.setText("待审核");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
            case 2://已退回
                stateView.setText("已退回");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
            case 3://待退回
                stateView.setText("待退回");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
            case 4://待复核
                stateView.setText("待复核");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
            case 5://已通过
                stateView.setText("已通过");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_27A619));
                stateView.setBackgroundResource(R.drawable.bg_dirrct_look_pass);
                break;
            case 6://已收回
                stateView.setText("已收回");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
            default://未知
                stateView.setText("未知");
                stateView.setTextColor(mContext.getResources().getColor(R.color.color_FF7B00));
                stateView.setBackgroundResource(R.drawable.bg_direct_look_wait);
                break;
        }
    }
}
