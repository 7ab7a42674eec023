/*
 * Shows one card per person record, used for either brokers or management staff depending on the
 * type passed in. Gender, credential type and category are turned into display text. The last two
 * are looked up in the id-to-title lists given to the constructor. In view mode the delete button
 * is hidden and the edit icon becomes a view icon, and clicks on both go to the adapter's
 * child-click listener.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 经纪人机构信息--机构信息adapter
 */
public class ManagementAdapter extends BaseQuickAdapter<ManagerInfo, BaseViewHolder> {
    /**
     * Only the value 1 selects the broker heading; every other value gives the management heading.
     */
    private final int type;//1：经纪人标题，其他：管理人员标题
    boolean isLook;//是否查看页面
    List<JsonBean> jsonBeanList;//证件信息
    /**
     * Lookup table for the representive field, read by setRepresentive.
     */
    List<JsonBean> jsonBeanList1;//性质信息

    public ManagementAdapter(int type, List<JsonBean> jsonBeanList, List<JsonBean> jsonBeanList1, boolean isLook) {
        super(R.layout.item_manager_info);
        this.type = type;
        this.isLook = isLook;
        this.jsonBeanList = jsonBeanList;
        this.jsonBeanList1 = jsonBeanList1;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManagerInfo managerInfo) {
        if (managerInfo == null) {
            return;
        }
        // Gender "1" shows 男, and every other value, including null, shows 女. setGone takes a
        // visible flag, so the empty_view spacer shows only on the row at layout position 0.
        helper.setText(R.id.name_tv, managerInfo.getName())//姓名
                .setText(R.id.sex_tv, StringUtils.equals("1", managerInfo.getGender()) ? "男" : "女")//性别
                .setText(R.id.license_no_tv, managerInfo.getCardCode())//证件号码
                .setText(R.id.license_type_tv, setCardType(managerInfo.getCardType()))//证件
                .setText(R.id.job_tv, managerInfo.getDuty())//职务
                .setText(R.id.type_tv, setRepresentive(managerInfo.getRepresentive()))//类别
                .setText(R.id.investor_type_tv, StringUtils.getString(1 == type ? R.string.booking_agent : R.string.management_info))//标题
                .setGone(R.id.empty_view, helper.getLayoutPosition() == 0)
                .setGone(R.id.del_iv, !isLook)//删除按钮
                .setImageResource(R.id.edit_iv, isLook ? R.mipmap.icon_look : R.mipmap.icon_edit)//编辑图标
                .addOnClickListener(R.id.edit_iv, R.id.del_iv);//编辑
    }

    //按证件类型id查找证件名称
    public String setCardType(String cardType) {
        String resultStr;
        if (StringUtils.isEmpty(cardType)) {
            resultStr = "未知类型";
        } else {
            // Unmatched ids are shown unchanged; for example, cardType "7" with no bean of id "7"
            // shows as "7". A null or empty value shows 未知类型.
            resultStr = cardType;
            for (JsonBean bean : jsonBeanList) {
                if (StringUtils.equals(resultStr, bean.getId())) {
                    resultStr = bean.getTitle();
                }
            }
        }
        return resultStr;
    }

    //按类别id查找类别名称
    public String setRepresentive(String representive) {
        String resultStr;
        if (StringUtils.isEmpty(representive)) {
            resultStr = "未知类型";
        } else {
            // This is the same lookup as setCardType, run against jsonBeanList1 instead.
            resultStr = representive;
            for (JsonBean bean : jsonBeanList1) {
                if (StringUtils.equals(resultStr, bean.getId())) {
                    resultStr = bean.getTitle();
                }
            }
        }
        return resultStr;
    }
}
