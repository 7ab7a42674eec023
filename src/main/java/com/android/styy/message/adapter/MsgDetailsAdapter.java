/*
 * Shows a fixed six-row detail list: the constructor seeds one MsgDetails per listed
 * MsgDetailsEnum value in a set order, and convert fills each row's title and content from that
 * row's enum rather than from any fetched message.
 */
package com.android.styy.message.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.message.enumBean.MsgDetailsEnum;
import com.android.styy.message.response.MsgDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MsgDetailsAdapter extends BaseQuickAdapter<MsgDetails, BaseViewHolder> {

    public MsgDetailsAdapter() {
        super(R.layout.item_msg_details);

        // Insertion order here is display order, and convert reads only the row's enum, so a new
        // row needs a new enum entry added here.
        List<MsgDetails> list = new ArrayList<>();
        list.add(new MsgDetails(MsgDetailsEnum.Name));
        list.add(new MsgDetails(MsgDetailsEnum.TypeBusiness));
        list.add(new MsgDetails(MsgDetailsEnum.MsgType));
        list.add(new MsgDetails(MsgDetailsEnum.Mechanism));
        list.add(new MsgDetails(MsgDetailsEnum.CreateTime));
        list.add(new MsgDetails(MsgDetailsEnum.MsgContent));
        setNewData(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgDetails item) {

        if (item == null) {
            return;
        }

        // Hides empty_view on every row except the last; with these six rows only position 5 shows
        // it.
        helper
                .setText(R.id.msg_title_tv, item.getDetailsEnum().getTitle())
                .setText(R.id.msg_content_tv, item.getDetailsEnum().getContent())
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1);
    }
}
