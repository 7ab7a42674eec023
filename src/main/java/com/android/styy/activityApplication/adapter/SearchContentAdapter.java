/*
 * Lists ContentInfo search results in item_actors_search, one checkbox per row. Each row shows the
 * program name, the program type mapped to a title through the constructor's JSON list, and the
 * check state read from the item. The checkbox is registered as a child click, so flipping the
 * item's flag and refreshing the row are left to the host; convert only reflects isCheck.
 */
package com.android.styy.activityApplication.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.ContentInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * describe 选择内容 搜索 适配器
 */
public class SearchContentAdapter extends BaseQuickAdapter<ContentInfo, BaseViewHolder> {
    /**
     * Id-to-title table for program types. getCertType walks it for every bound row.
     */
    private final List<JsonBean> jsonBeanList;

    public SearchContentAdapter(List<JsonBean> jsonList) {
        super(R.layout.item_actors_search);
        this.jsonBeanList = jsonList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContentInfo item) {
        if (item == null) {
            return;
        }
        // The program-type title is written into the view whose id is sex_tv.
        helper.setText(R.id.name_tv, item.getProgramName())
                .setText(R.id.sex_tv, getCertType(item.getProgramType()))
                .setChecked(R.id.select_ckb, item.isCheck())
                .addOnClickListener(R.id.select_ckb);
    }

    /**
     * describe 解析节目类型
     */
    public String getCertType(String type) {
        // An empty or null code returns the unknown-type label. A code with no matching id is
        // shown raw.
        if (TextUtils.isEmpty(type)) {
            return "未知类型";
        }
        String cardType = type;
        for (JsonBean certItem : jsonBeanList) {
            if (TextUtils.equals(certItem.getId(), type)) {
                cardType = certItem.getTitle();
                break;
            }
        }
        return cardType;
    }
}
