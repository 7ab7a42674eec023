/*
 * Lists BookingAgentBean entries to pick from. selectMap, keyed by qualification, records what is
 * already chosen. Tapping an unchosen row adds it, tells the callback, and redraws so chosen rows
 * turn grey; tapping a chosen row only shows a toast. setCurrentSelect seeds the map from a
 * comma-separated id string with empty placeholder beans, because only the keys are consulted.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.BookingAgentBean;
import com.base.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingAgentListAdapter extends BaseQuickAdapter<BookingAgentBean, BaseViewHolder> {


    /**
     * Keys are qualification values. A value is either the bean picked in this list or an empty
     * placeholder from setCurrentSelect.
     */
    public Map<String, BookingAgentBean> selectMap = new HashMap<>();
    private BookingSelectCallback mBookingSelectCallback;

    public BookingAgentListAdapter(@Nullable List<BookingAgentBean> data) {
        super(R.layout.item_booking_agent_layout, data);
    }

    /**
     * Replaces the selection and does not refresh the list, so the caller must notify afterwards.
     * For example, "a,b" gives keys a and b, while null or "" gives an empty map.
     */
    public void setCurrentSelect(String currentSelectIds) {

        selectMap.clear();

        if (TextUtils.isEmpty(currentSelectIds))
            return;

        // A string without commas becomes a single key, the same result the split would give.
        if (!currentSelectIds.contains(",")) {
            selectMap.put(currentSelectIds, new BookingAgentBean());
            return;
        }

        // Inner empty segments become keys too, so "a,,b" yields "a", "" and "b".
        String[] businessScopeIdsArray = currentSelectIds.split(",");

        if (businessScopeIdsArray == null || businessScopeIdsArray.length <= 0)
            return;

        for (int i = 0; i < businessScopeIdsArray.length; i++) {

            selectMap.put(businessScopeIdsArray[i], new BookingAgentBean());

        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final BookingAgentBean item) {

        helper.setText(R.id.agent_name, item.getName());

        helper.getView(R.id.agent_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a duplicate qualification with the toast, which also catches ids seeded
                // by setCurrentSelect.
                if (selectMap.containsKey(item.getQualification())) {
                    ToastUtils.showToast("不能重复添加");
                    return;
                }
                selectMap.put(item.getQualification(), item);
                if (null != mBookingSelectCallback)
                    mBookingSelectCallback.onBookingSelect(item);
                // A full refresh lets the newly chosen row pick up the grey background.
                notifyDataSetChanged();
            }
        });
        // The background is set on every bind because recycled views would otherwise keep the
        // previous row's color.
        helper.setBackgroundColor(R.id.agent_view, selectMap.containsKey(item.getQualification()) ?
                helper.itemView.getContext().getResources().getColor(R.color.color_ececec) :
                helper.itemView.getContext().getResources().getColor(R.color.color_white));
    }

    /**
     * Receives each newly picked bean; it is never called for duplicates.
     */
    public interface BookingSelectCallback {
        void onBookingSelect(BookingAgentBean item);
    }

    public void setBookingSelectCallback(BookingSelectCallback bookingSelectCallback) {
        mBookingSelectCallback = bookingSelectCallback;
    }
}
