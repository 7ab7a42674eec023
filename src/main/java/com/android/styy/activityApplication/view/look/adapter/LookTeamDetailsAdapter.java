/*
 * Binds each Employee of a performing team to one actor-details row showing name, stage name, sex,
 * and identity card type and number.
 */
package com.android.styy.activityApplication.view.look.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.Employee;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：查看演出团队
 */
public class LookTeamDetailsAdapter extends BaseQuickAdapter<Employee, BaseViewHolder> {

    public LookTeamDetailsAdapter() {
        super(R.layout.item_look_actors_details);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Employee employee) {
        if (employee==null)
            return;

        // Only "2" shows 女; any other sex value shows 男. The job view is hidden although it still
        // receives the subject, and the card type is shown as stored, with no lookup.
        holder.setText(R.id.name_tv,employee.getEmplName())
                .setText(R.id.actor_name_tv,employee.getArtName())
                .setText(R.id.sex_tv, StringUtils.equals("2",employee.getSex())?"女":"男")
                .setGone(R.id.job_tv,false)
                .setText(R.id.job_tv,employee.getSubject())
                .setText(R.id.license_type_tv, employee.getCardType())
                .setText(R.id.license_no_tv, employee.getCardCode());
    }
}
