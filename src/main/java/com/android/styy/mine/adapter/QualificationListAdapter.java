/*
 * Binds selectable, collapsible rows for qualifications, each showing company name, credit code,
 * approval number, a validity range and a market-type label derived from the business id. The
 * check and expand toggles write their state back into the QualificationBean itself. That lets
 * selection and expansion survive view recycling, and lets the caller read the selection from the
 * data list.
 */
package com.android.styy.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.mine.model.QualificationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QualificationListAdapter extends BaseQuickAdapter<QualificationBean, BaseViewHolder> {
    private String[] marketType = {"01101", "01102", "01103", "02101", "03102", "04101", "05101"};
    /**
     * Indexed by typeIndex's return values 0 to 6, so this order must stay in step with that
     * switch.
     */
    private String[] marketTypeName = {"文艺表演团体激活", "演出经纪机构激活", "演出场所经营单位激活", "娱乐场所激活",
            "艺术品经营单位激活", "网吧激活", "经营性互联网文化单位激活"};
    public QualificationListAdapter(@Nullable List<QualificationBean> data) {
        super(R.layout.item_verify_qualification_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualificationBean item) {
        helper.setText(R.id.txt_company_name, item.getCompName());
        helper.setText(R.id.txt_social_code, item.getCompCredentialsCode());
        helper.setText(R.id.txt_approval_number, item.getApprovalNum());

        // Builds "begin至end", or "begin至永久有效" when there is no end date. With no begin date the
        // separator is dropped, leaving just "end" or "永久有效".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getApprovalBeginTime())) {
            stringBuilder.append(item.getApprovalBeginTime());
        }

        if (stringBuilder.length() > 0) {
            stringBuilder.append("至");
        }

        if (!TextUtils.isEmpty(item.getApprovalEndTime())) {
            stringBuilder.append(item.getApprovalEndTime());
        } else {
            stringBuilder.append("永久有效");
        }
        helper.setText(R.id.txt_approval_number_time, stringBuilder.toString());

        helper.setText(R.id.txt_company_name, item.getCompName());

        String businessId = item.getBusinessId();
        // Only the first five characters pick the type; for example "0210123" gives "02101", index
        // 3 and "娱乐场所激活". Shorter or unknown ids clear the text, so a recycled row never keeps a
        // stale label.
        if (!TextUtils.isEmpty(businessId) && businessId.length() >= 5) {
            int i = typeIndex(businessId.substring(0, 5));
            if (i >= 0) {
                helper.setText(R.id.txt_market_type, marketTypeName[i]);
            } else {
                helper.setText(R.id.txt_market_type, "");
            }

        } else {
            helper.setText(R.id.txt_market_type, "");
        }

        ImageView imgCheck = helper.getView(R.id.img_check);
        imgCheck.setSelected(item.isCheck());
        // The listener flips the bean's flag and updates only this view, without notifying the
        // adapter; the next bind restores the selection from the bean.
        imgCheck.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            imgCheck.setSelected(item.isCheck());
        });

        LinearLayout viewContent = helper.getView(R.id.view_content);
        ImageView imgExpand = helper.getView(R.id.img_expand);
        // Expansion is reapplied on every bind because the recycled view may last have shown
        // another item's state.
        viewContent.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        imgExpand.setImageResource(item.isExpand() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        imgExpand.setOnClickListener(v -> {
            item.setExpand(!item.isExpand());
            viewContent.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
            imgExpand.setImageResource(item.isExpand() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        });
    }

    /**
     * Maps a five-character prefix to an index into marketTypeName; empty or unknown prefixes
     * return -1.
     */
    private int typeIndex(String businessId) {
        if (TextUtils.isEmpty(businessId)) {
            return -1;
        }

        switch (businessId) {
            case "01101"://文艺演出团体
                return 0;
            case "01102"://演出经纪机构
                return 1;
            case "01103"://演出场所经营单位
                return 2;
            case "02101"://娱乐场所
                return 3;
            case "03102"://艺术品经营机构
                return 4;
            case "04101"://网吧
                return 5;
            case "05101"://经营性互联网文化单位
                return 6;
        }
        return -1;
    }
}
