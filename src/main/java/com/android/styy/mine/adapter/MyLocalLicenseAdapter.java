/*
 * Shows obtained licences as cards titled by main type and styled with each MyLicense's background
 * and colour.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.model.MyLicense;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 取证
 */
public class MyLocalLicenseAdapter extends BaseQuickAdapter<MyLicense, BaseViewHolder> {


    public MyLocalLicenseAdapter() {
        super(R.layout.item_my_local_license);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyLicense item) {
        if (item == null) {
            return;
        }
        // Uses getMainType, getBackground and getColor rather than the company name and list
        // styling used by MyLicenseAdapter, and registers no click on look_tv; line_view's flag is
        // true only on the last row.
        helper.setText(R.id.title_tv, item.getMainType())
                .setText(R.id.number_tv, "编号：xxxxxxxxxxx")
                .setBackgroundRes(R.id.root_ll, item.getBackground())
                .setTextColor(R.id.title_tv, ColorUtils.getColor(item.getColor()))
                .setTextColor(R.id.number_tv, ColorUtils.getColor(item.getColor()))
                .setTextColor(R.id.look_tv, ColorUtils.getColor(item.getColor()))
                .setGone(R.id.line_view, helper.getLayoutPosition() == getData().size() - 1);
    }
}
