/*
 * Binds investor rows: a type label, the investor name, capital with its currency name, a
 * percentage share, and an organization certificate type and code. The organization code block is
 * shown only for investors that MarketManager classes as units. setType maps the investor type
 * code to its display label.
 */
package com.android.styy.approvalDetail.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出市场投资人Adpater
 */
public class ApprovalPerMInvestorAdapter extends BaseQuickAdapter<InvestorInfo, BaseViewHolder> {
    public ApprovalPerMInvestorAdapter(@Nullable List<InvestorInfo> list) {
        super(R.layout.item_approval_per_market_investor_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvestorInfo item) {
        // The type label comes from setType; for example, "1" shows "单位".
        helper.setText(R.id.type_tv, setType(item.getInvestorType()))
                .setText(R.id.name_type_tv, item.getInvestorName());

        // Capital is shown with its currency name only when non-empty; otherwise the field is
        // cleared.
        if (!TextUtils.isEmpty(item.getCapital())) {
            // The currency name is appended with no separator, so capital "100" is followed
            // directly by the dictionary's currency text.
            helper.setText(R.id.put_tv, item.getCapital() + DictionaryManager.getInstance().getCurrencyType(item.getFundBz()));
        } else {
            helper.setText(R.id.put_tv, "");
        }

        // The scale is normalized through the shared integer converter before "%" is appended; an
        // empty result clears the field.
        String scale = com.android.styy.utils.StringUtils.covertStrToIntData(item.getScale());
        if (!TextUtils.isEmpty(scale)) {
            helper.setText(R.id.scale_tv, scale + "%");
        } else {
            helper.setText(R.id.scale_tv, "");
        }

        // setGone with true keeps the view visible, so the organization code row appears only when
        // isUnitType returns true.
        helper.setGone(R.id.organization_code_view, MarketManager.isUnitType(item.getInvestorType()));

        // The certificate type and code are written even when their row is hidden.
        helper.setText(R.id.organization_code_type_tv, DictionaryManager.getInstance().getInvestorUnitType(item.getCardType()));
        helper.setText(R.id.organization_code_tv, item.getCardCode());

    }

    /**
     * 单位
     * 个人
     */
    private String setType(String type) {
        // A null or empty type returns early, because switching on a null String would throw; "2"
        // maps to "个人" and every other code to "未知类别".
        if (TextUtils.isEmpty(type))
            return "未知类别";
        switch (type) {
            case "1":
                return "单位";
            case "2":
                return "个人";
            default:
                return "未知类别";
        }
    }
}
