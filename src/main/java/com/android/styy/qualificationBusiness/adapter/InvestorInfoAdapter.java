/*
 * Shows one card per shareholder record, turning the investor type code and the credential type id
 * into display names. Credential names come from the jsonBeanList given to the constructor, which
 * must be non-null once a row with a non-empty credential type is bound. In view mode the delete
 * button is hidden and the edit icon becomes a view icon. Clicks on both icons go to the adapter's
 * child-click listener.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//股东（发起人）信息
public class InvestorInfoAdapter extends BaseQuickAdapter<InvestorInfo, BaseViewHolder> {
    boolean isLook;//是否查看页面
    /**
     * Lookup table from credential id to title, read by licenseType on every bind.
     */
    List<JsonBean> jsonBeanList;//证件信息

    /**
     * Only the layout is passed to super, so rows must be supplied after construction.
     */
    public InvestorInfoAdapter(List<JsonBean> jsonBeanList, boolean isLook) {
        super(R.layout.item_investor_info);
        this.isLook = isLook;
        this.jsonBeanList = jsonBeanList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvestorInfo investorInfo) {
        if (investorInfo == null) {
            return;
        }
        helper.setText(R.id.investor_type_tv, setType(investorInfo.getInvestorType()))//类型
                .setText(R.id.investor_name_tv, investorInfo.getInvestorName())//名称
                .setText(R.id.license_name_tv, licenseType(investorInfo.getLegalCredentialsType()))//证件
                .setText(R.id.license_no_tv, investorInfo.getLegalCredentialsCode())//证件号码
                .setText(R.id.capital_tv, investorInfo.getCapital())//认缴资本金
                .setText(R.id.scale_tv, investorInfo.getScale())//占比
                .setGone(R.id.del_iv, !isLook)//删除按钮
                .setImageResource(R.id.edit_iv, isLook ? R.mipmap.icon_look : R.mipmap.icon_edit)//编辑图标
                .addOnClickListener(R.id.edit_iv, R.id.del_iv);//编辑
    }

    //1：单位；2：个人
    public String setType(String investorType) {
        String resultStr;
        // "1" gives 单位 and "2" gives 个人, while null, "" or any other code such as "3" gives 未知类别.
        if (StringUtils.isEmpty(investorType)) {
            resultStr = "未知类别";
        } else {
            switch (investorType) {
                case "1":
                    resultStr = "单位";
                    break;
                case "2":
                    resultStr = "个人";
                    break;
                default:
                    resultStr = "未知类别";
            }
        }
        return resultStr;
    }

    //按证件类型id查找证件名称
    public String licenseType(String licenseNo) {
        String resultStr;
        if (StringUtils.isEmpty(licenseNo)) {
            resultStr = "未知类型";
        } else {
            // With no matching id, the raw id itself is returned; for example, "9" with no bean of
            // id "9" shows as "9". The loop checks every bean without stopping at the first match.
            resultStr = licenseNo;
            for (JsonBean bean : jsonBeanList) {
                if (StringUtils.equals(bean.getId(), resultStr)) {
                    resultStr = bean.getTitle();
                }
            }
        }
        return resultStr;
    }
}
