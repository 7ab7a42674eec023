/*
 * Lists performance content items in one layout, with a dictionary-resolved type label and a type
 * icon for each row. getContentBg maps a program type code string to one of five icons.
 */
package com.android.styy.approvalDetail.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 演出内容/娱乐项目Adapter
 */
public class ApprovalPerContentAdapter extends BaseQuickAdapter<ContentInfo, BaseViewHolder> {
    public ApprovalPerContentAdapter(@Nullable List<ContentInfo> data) {
        super(R.layout.item_approval_per_content_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContentInfo item) {
        // The program name fills both the title and the content views. empty_view is visible only
        // on the last row; with five items, position 4 shows it and positions 0 to 3 hide it.
        helper.setText(R.id.content_name_tv, item.getProgramName())
                .setText(R.id.content_tv, item.getProgramName())
                .setText(R.id.content_type_tv, DictionaryManager.getInstance().getActivityPerType(item.getProgramType()))
                .setBackgroundRes(R.id.content_type_iv, getContentBg(item.getProgramType()))
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1);
    }

    /**
     * 对应演出项目类型图标
     */
    public int getContentBg(String type) {
        // A null or empty type returns early, because switching on a null String would throw.
        if (TextUtils.isEmpty(type))
            return R.mipmap.icon_other;
        // Codes 31, 32, 34 and 35 map to music; 36 to 40 to dance; 41 to 45, 51 and 53 to quyi;
        // and 46 to 50 to acrobatics.
        switch (type) {
            case "31":
                return R.mipmap.icon_music;
            case "32":
                return R.mipmap.icon_music;
            case "34":
                return R.mipmap.icon_music;
            case "35":
                return R.mipmap.icon_music;
            case "36":
                return R.mipmap.icon_dance;
            case "37":
                return R.mipmap.icon_dance;
            case "38":
                return R.mipmap.icon_dance;
            case "39":
                return R.mipmap.icon_dance;
            case "40":
                return R.mipmap.icon_dance;
            case "41":
                return R.mipmap.icon_quyi;
            case "42":
                return R.mipmap.icon_quyi;
            case "43":
                return R.mipmap.icon_quyi;
            case "44":
                return R.mipmap.icon_quyi;
            case "45":
                return R.mipmap.icon_quyi;
            case "46":
                return R.mipmap.icon_acrobatics;
            case "47":
                return R.mipmap.icon_acrobatics;
            case "48":
                return R.mipmap.icon_acrobatics;
            case "49":
                return R.mipmap.icon_acrobatics;
            case "50":
                return R.mipmap.icon_acrobatics;
            case "54":
                return R.mipmap.icon_other;
            case "51":
                return R.mipmap.icon_quyi;
            case "53":
                return R.mipmap.icon_quyi;
            // Code 54, unlisted codes such as 33 or 52, and any other text all get the "other"
            // icon.
            default:
                return R.mipmap.icon_other;
        }
    }
}
