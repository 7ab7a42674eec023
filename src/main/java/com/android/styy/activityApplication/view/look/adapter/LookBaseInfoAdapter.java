/*
 * Shows an application's basic information as a list of BaseInfo items in two layouts. Type 10 is
 * a plain title/content row whose title comes from the item's BaseInfoType. Type 4 is a block of
 * organizer contact fields filled by setBaseInfo.
 */
package com.android.styy.activityApplication.view.look.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LookBaseInfoAdapter extends BaseMultiItemQuickAdapter<BaseInfo, BaseViewHolder> {

    public LookBaseInfoAdapter(List<BaseInfo> data) {
        super(data);
        //文本
        addItemType(10, R.layout.item_common_look_text);

        //主办信息
        addItemType(4, R.layout.item_common_look_handler);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseInfo item) {
        if (item == null)
            return;

        switch (holder.getItemViewType()) {
            case 10:
                // The new show start and end times are the only rows whose title is drawn in the
                // primary color; all other titles are black.
                boolean isShowTime = item.getBaseInfoType().equals(BaseInfoType.LookNewShowStartTime)
                        || item.getBaseInfoType().equals(BaseInfoType.LookNewShowEndTime);

                holder.setText(R.id.title_tv, item.getBaseInfoType().getTitle())
                        .setText(R.id.content_tv, item.getContent())
                        .setTextColor(R.id.title_tv,ColorUtils.getColor(isShowTime ? R.color.colorPrimary : R.color.color_black));
                break;
            case 4://承办主要负责人信息
                setBaseInfo(holder,item);
                break;
        }
    }

    /**
     * Fills the contact block; the name label falls back to 负责人姓名： when the item gives no label of
     * its own.
     */
    public void setBaseInfo(BaseViewHolder holder,BaseInfo info) {
        holder.setText(R.id.name_tv, info.getName())
                .setText(R.id.title_type_tv,TextUtils.isEmpty(info.getNameTitle())?"负责人姓名：":info.getNameTitle())
                .setText(R.id.email_tv, info.getEmail())
                .setText(R.id.license_tv, info.getLicenseNo())
                .setText(R.id.phone_tv, info.getPhone())
                .setText(R.id.tell_tv, info.getTell());
    }
}
