/*
 * Renders a list of Participants as label/value rows for a read-only detail page. Each item's
 * detailsEnum supplies its title and content, and for file rows it also supplies an image URL.
 * Type 1 rows show text, turning the sex code and the license-type id into display strings. Type 2
 * rows show a file name with an image preview, and register child clicks so the hosting screen
 * handles viewing or downloading.
 */
package com.android.styy.activityApplication.view.look.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.enumBean.ActorsDetailsEnum;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LookActorsDetailsAdapter extends BaseMultiItemQuickAdapter<Participants, BaseViewHolder> {

    /**
     * Each Participants supplies its own item type, and only types 1 and 2 have layouts registered
     * here.
     */
    public LookActorsDetailsAdapter(List<Participants> data) {
        super(data);
        //文本
        addItemType(1, R.layout.item_common_look_text);
        //文件
        addItemType(2, R.layout.item_common_look_files);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Participants item) {
        if (item == null)
            return;

        String content = item.detailsEnum.getContent();
        String title = item.detailsEnum.getTitle();
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.title_tv,title);
                TextView content_tv = holder.getView(R.id.content_tv);
                if (item.detailsEnum == ActorsDetailsEnum.SEX) {  //性别
                    // Only the exact string "1" shows 男; any other value, including an empty one,
                    // shows 女.
                    content_tv.setText(StringUtils.equals("1", content) ? "男" : "女");
                } else if (item.detailsEnum == ActorsDetailsEnum.LICENSE_TYPE) { //证件类型
                    content_tv.setText(setLicenseType(content));
                } else {
                    content_tv.setText(content);
                }
                break;
            case 2:
                // The name falls back to 暂无 when empty. The preview and the download link are
                // shown only for a non-empty name that does not end in ".pdf", so a PDF row shows
                // just its name.
                holder.setText(R.id.tv_img_name, TextUtils.isEmpty(content)?"暂无":content)
                        .setText(R.id.title_tv,title)
                        .setGone(R.id.iv_img, !TextUtils.isEmpty(content) && !content.endsWith(".pdf"))
                        .setGone(R.id.down_load_tv, !TextUtils.isEmpty(content) && !content.endsWith(".pdf"))
                        .addOnClickListener(R.id.down_load_tv, R.id.iv_img, R.id.tv_img_name);
                // The preview loads getUrl() rather than the displayed content, skips the disk
                // cache, and shows icon_empty if loading fails.
                Glide.with(mContext).load(item.detailsEnum.getUrl()).centerCrop().error(R.mipmap.icon_empty)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into((ImageView) holder.getView(R.id.iv_img));
                break;
        }
    }

    /**
     * Maps a license-type id to its title from license_type.json. Empty input returns 未知, and an
     * id with no matching entry comes back unchanged, so an unlisted "99" returns "99".
     */
    public String setLicenseType(String licenseType) {
        if (StringUtils.isEmpty(licenseType))
            return "未知";

        List<JsonBean> licenseTypes = ToolUtils.getJsonList(mContext, "license_type.json");
        for (int i = 0; i < licenseTypes.size(); i++) {
            JsonBean jsonBean = licenseTypes.get(i);
            if (StringUtils.equals(licenseType, jsonBean.getId())) {
                licenseType = jsonBean.getTitle();
                break;
            }
        }
        return licenseType;
    }
}
