/*
 * Shows Employee rows with name, stage name, sex, subject, card number and card type, plus a
 * checkbox mirroring the item's check flag. Checkbox taps go to the child-click listener. Card
 * type ids are turned into titles through the JsonBean list given to the constructor.
 */
package com.android.styy.activityApplication.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.Employee;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmployeeAdapter extends BaseQuickAdapter<Employee, BaseViewHolder> {

    private final List<JsonBean> jsonBeanList;

    public EmployeeAdapter( List<JsonBean> jsonBeanList) {
        super(R.layout.item_employee);
        this.jsonBeanList=jsonBeanList;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Employee item) {
        if (item == null)
            return;

        helper.setText(R.id.name_tv, item.getEmplName())
                .setText(R.id.stage_name_tv, item.getArtName())
                .setText(R.id.sex_tv, StringUtils.equals("2",item.getSex())?"女":"男")
                .setText(R.id.job_tv, item.getSubject())
                .setText(R.id.license_no_tv, item.getCardCode())
                .setText(R.id.license_type_tv, setLicenseType(item.getCardType()))
                .setChecked(R.id.ckb, item.isCheck())
                .setGone(R.id.empty_view,helper.getLayoutPosition() == getData().size()-1)
                .addOnClickListener(R.id.ckb);
    }
    /**
     * Empty input gives "未知类型"; otherwise the first entry with an equal id supplies the title. An
     * id with no match, such as "9", comes back as "9".
     */
    public String setLicenseType(String str) {
        if (StringUtils.isEmpty(str)) return "未知类型";
        for (JsonBean jsonBean : jsonBeanList){
            if (StringUtils.equals(jsonBean.getId(),str)){
                return jsonBean.getTitle();
            }
        }
        return str;
    }
}
