/*
 * Group info row adapter that adds no behaviour: the constructor and convert both pass straight
 * through to InputBaseInfoAdapter.
 */
package com.android.styy.onlinePerformance.adapter;

import androidx.annotation.NonNull;

import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.model.InputBaseInfo;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlinePerGroupInfoAdapter extends InputBaseInfoAdapter {

    public OnlinePerGroupInfoAdapter(List<InputBaseInfo> data, boolean isLook) {
        super(data, isLook);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InputBaseInfo item) {
        super.convert(helper, item);
    }
}
