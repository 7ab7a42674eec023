/*
 * Extends the base input adapter with two more row types: 4 for a program video row and 5 for a
 * person selection row. convert lets the parent bind first and then fills only these two types.
 * For type 5 it shows a required marker, a title and either the chosen person's name or a
 * placeholder.
 */
package com.android.styy.onlinePerformance.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.SafePersonBean;
import com.android.styy.onlinePerformance.view.customView.PerProgramVideoView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlinePerProgramAdapter extends InputBaseInfoAdapter {

    public OnlinePerProgramAdapter(List<InputBaseInfo> data, boolean isLook) {
        super(data, isLook);
        addItemType(4, R.layout.item_per_program_video_layout);
        addItemType(5, R.layout.item_common_person_info_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InputBaseInfo item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }

        switch (item.getItemType()) {
            case 4:
                PerProgramVideoView perProgramVideoView = helper.getView(R.id.item_video);

                break;
            case 5:
                // The required marker's visibility follows isMust. The select text is a child
                // click target, so taps reach the host's item-child click listener.
                helper.setVisible(R.id.must_tv, item.isMust())
                        .setText(R.id.title_tv, item.getTitle())
                        .addOnClickListener(R.id.select_tv);
                // With no SafePersonBean set, the select text falls back to the "请选择" placeholder,
                // so a recycled row never keeps an earlier row's name.
                SafePersonBean safePersonBean = item.getSafePersonBean();
                if (safePersonBean != null) {
                    helper.setText(R.id.select_tv, safePersonBean.getName());
                } else {
                    helper.setText(R.id.select_tv, "请选择");
                }
                break;
        }
    }
}
