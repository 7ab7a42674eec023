/*
 * Shows travel agency records, one row each, with name, licence, social credit code, shareholder
 * info, legal person, address and approval date.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.QueryTravelAgency;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QueryTravelAgencyAdapter extends BaseQuickAdapter<QueryTravelAgency, BaseViewHolder> {
    public QueryTravelAgencyAdapter() {
        super(R.layout.item_travel_agency_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryTravelAgency item) {
        // Null entries are left unbound.
        if (item == null) {
            return;
        }
        // Each getter value goes straight into its text view; number_tv carries the licence and
        // code_tv the social credit code.
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.number_tv, item.getLicence())
                .setText(R.id.code_tv, item.getSocial_credit_code())
                .setText(R.id.shareholder_tv, item.getShareholder_info())
                .setText(R.id.legal_person_tv, item.getCorporation_name())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.date_tv, item.getApproved_date());
    }
}
