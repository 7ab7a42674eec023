/*
 * Lists dishonest-subject records, one row each, with a display name, credit code, government
 * body, publication date and violation type.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.DishonestSubject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DishonestSubjectAdapter extends BaseQuickAdapter<DishonestSubject, BaseViewHolder> {
    public DishonestSubjectAdapter() {
        super(R.layout.item_dishonest_subject_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DishonestSubject item) {
        // A null entry returns early and leaves the row's views untouched.
        if (item == null) {
            return;
        }

        // fall back to the subject name when no company name is set
        String companyName = item.getComp_name();
        // StringUtils.isEmpty treats null and "" alike, so either one switches to the subject
        // name.
        companyName = StringUtils.isEmpty(companyName) ? item.getSubject_name() : companyName;

        helper.setText(R.id.comp_name_tv, companyName)
                .setText(R.id.socialCreditCode_tv, item.getCode())
                .setText(R.id.current_gov_name_tv, item.getCurrent_gov_name())
                .setText(R.id.pub_date_tv, item.getPub_date())
                .setText(R.id.disobey_type_tv, item.getDisobey_type());
    }
}
