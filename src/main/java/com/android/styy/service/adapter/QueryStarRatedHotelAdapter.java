/*
 * Turns each QueryStarRatedHotels record into a row of seven text fields: name, code, credit code,
 * star rating, legal representative, address and registration time.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.service.res.QueryStarRatedHotels;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QueryStarRatedHotelAdapter extends BaseQuickAdapter<QueryStarRatedHotels, BaseViewHolder> {
    public QueryStarRatedHotelAdapter() {
        super(R.layout.item_hotel_query);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryStarRatedHotels item) {
        // A null record returns early, leaving the row's views as they were.
        if (item == null) {
            return;
        }
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.number_tv, item.getCode())
                .setText(R.id.socialCreditCode_tv, item.getSocialCreditCode())
                .setText(R.id.star_tv, item.getStar())
                .setText(R.id.legal_person_tv, item.getLegalRepresentative())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.registration_time_tv, item.getRegistrationTime());
    }
}
