/*
 * Binds home-page notice entries into a single row layout that shows the notice title and how long
 * ago it was created.
 */
package com.android.styy.home.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.BottomBean;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoticeAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_home_bottom);
    }// 首页公告信息

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BottomBean bean) {
        if (bean == null) {
            return;
        }

        // The switch has only a default branch, so every type is bound the same way.
        switch (bean.getType()) {
            default:
                String content = "\u3000\u3000\u3000\u3000\u3000" + bean.getTitle();
                String time = bean.getCreateTime();
                // An empty create time shows a dash placeholder and the time helper is not called.
                // Otherwise the helper turns the string into a span relative to now.
                helper.setText(R.id.bottom_content_tv, bean.getTitle())
                        .setText(R.id.bottom_time_tv, StringUtils.isEmpty(time) ? "-----" : TimeUtils.getFriendlyTimeSpanByNow(time));
                break;

        }
    }
}
