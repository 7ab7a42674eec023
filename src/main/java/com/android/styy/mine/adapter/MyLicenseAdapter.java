/*
 * Shows the user's licences as coloured cards, each styled by its MyLicense background and text
 * colour, with a look button reported as a child click.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.model.MyLicense;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的证照
 */
public class MyLicenseAdapter extends BaseQuickAdapter<MyLicense, BaseViewHolder> {


    public MyLicenseAdapter() {
        super(R.layout.item_my_license);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyLicense item) {
        if (item == null) {
            return;
        }
        // A null or empty company name shows "-----"; all four text views share getListColor
        // resolved as a colour resource, and line_view's flag is true only on the last row.
        helper.setText(R.id.title_tv, StringUtils.isEmpty(item.getCompName()) ? "-----" : item.getCompName())
                .setText(R.id.number_tv, "编号：xxxxxxxxxxx")
                .setBackgroundRes(R.id.root_ll, item.getListBc())
                .setTextColor(R.id.title_tv, ColorUtils.getColor(item.getListColor()))
                .setTextColor(R.id.number_tv, ColorUtils.getColor(item.getListColor()))
                .setTextColor(R.id.right_arrow_tv, ColorUtils.getColor(item.getListColor()))
                .setTextColor(R.id.look_tv, ColorUtils.getColor(item.getListColor()))
                .addOnClickListener(R.id.look_tv)
                .setGone(R.id.line_view, helper.getLayoutPosition() == getData().size() - 1);
    }
}
