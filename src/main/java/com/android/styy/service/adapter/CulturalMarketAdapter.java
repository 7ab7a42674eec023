/*
 * Renders culture-market license records. convert reads each CulturalMarket and turns its raw code
 * fields into display text and colors through the helper methods below, which map state and
 * business codes to labels and color resources. Each state code drives both a label and a color,
 * so a new state value needs a case in both the label method and the color method to look
 * consistent.
 */
package com.android.styy.service.adapter;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.CulturalMarket;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @ClassName: CulturalMarketAdapter
 * @Description: 文化市场
 */
public class CulturalMarketAdapter extends BaseQuickAdapter<CulturalMarket, BaseViewHolder> {

    public CulturalMarketAdapter() {
        super(R.layout.item_cultural_market_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CulturalMarket item) {
        if (item == null) {
            return;
        }

        // An empty end date shows the permanently valid label instead of a date range; otherwise
        // the text is the begin date, the word 至, then the end date.
        helper.setText(R.id.name_of_business_owner__tv, item.getCompName())
                .setText(R.id.license_number_tv, item.getApprovalNum())
                .setText(R.id.dwelling_place_tv, item.getRegAddress() + "/" + item.getRegAddressDetail())
                .setText(R.id.term_of_validity_tv, StringUtils.isEmpty(item.getApprovalEndTime()) ? "永久有效" : item.getApprovalBeginTime() + " 至 " + item.getApprovalEndTime())

                .setText(R.id.subject_state_tv, setCompState(item.getCompState()))
                .setTextColor(R.id.subject_state_tv,  ColorUtils.getColor(setCompStateColor(item.getCompState())))

                .setText(R.id.license_state_tv, setApprovalState(item.getApprovalState()))
                .setTextColor(R.id.license_state_tv, ColorUtils.getColor(setApprovalStateColor(item.getApprovalState())))

                .setText(R.id.market_type_tv, setMarketType(item.getBusinessId()));
    }

    /**
     * @param marketNum
     * @Description 市场类型代码
     */
    public String setMarketType(String marketNum) {
        // Only the first two characters pick the label, so "0301" gets the art dealing label; a
        // code with no listed prefix, such as "99", is returned unchanged as its own label.
        String marketType = marketNum;

        if (StringUtils.isEmpty(marketNum)) {
            marketType = "-----";

        } else if (marketNum.startsWith("01")) {
            marketType = "演出市场";

        } else if (marketNum.startsWith("02")) {
            marketType = "娱乐市场";

        } else if (marketNum.startsWith("03")) {
            marketType = "艺术品经营管理";

        } else if (marketNum.startsWith("04")) {
            marketType = "上网服务行业";

        } else if (marketNum.startsWith("05")) {
            marketType = "网络文化市场";

        } else if (marketNum.startsWith("21")) {
            marketType = "社会艺术水平考级";
        }

        return marketType;
    }

    public String setCompState(String compState) {

        // The empty check also covers null, which the string switch below would otherwise reject
        // with a NullPointerException.
        if (StringUtils.isEmpty(compState)) {
            return  "";
        }

        // Codes 0, 1, 2 and 7 become labels; any other code falls through and is shown as it is.
        String state = compState;
        switch (compState) {
            case "0":
                state = "正常";
                break;
            case "1":
                state = "吊销";
                break;
            case "2":
                state = "注销";
                break;
            case "7":
                state = "停业";
                break;
        }
        return state;
    }

    public String setApprovalState(String state) {

        if (StringUtils.isEmpty(state)) {
            return  "";
        }

        // Only 0 and 1 are translated; any other value is returned unchanged.
        switch (state) {
            case "0":
                state = "未过期";
                break;
            case "1":
                state = "已过期";
                break;
        }
        return state;
    }

    @ColorRes
    private int setCompStateColor(String compState) {
        // Empty input, code 0 and unknown codes all get the same default color; only 1, 2 and 7
        // get their own colors.
        if (StringUtils.isEmpty(compState)) {
            return R.color.color_not_expired;
        }

        @ColorRes
        int stateColor = R.color.color_not_expired;

        switch (compState) {
            case "1":
                stateColor = R.color.color_revoke;

                break;
            case "2":
                stateColor = R.color.color_logout;

                break;
            case "7":
                stateColor = R.color.color_close;

                break;
        }
        return stateColor;
    }

    public
    @ColorRes
    int setApprovalStateColor(String state) {

        if (StringUtils.isEmpty(state)) {
            return  R.color.color_not_expired;
        }

        @ColorRes
        int stateColor = R.color.color_not_expired;

        // Only code 1 gets the expired color; everything else, including empty input, keeps the
        // default.
        switch (state) {
            case "1":
                stateColor = R.color.color_expired;
                break;
        }

        return stateColor;
    }
}
