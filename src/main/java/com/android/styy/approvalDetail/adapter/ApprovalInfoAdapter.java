/*
 * Binds approval form rows into a multi-layout list, where each row's info type picks one of the
 * three layouts registered in the constructor. convert fills that layout from the item's title and
 * value, and for file rows also from its FileData. File rows route clicks on the download label,
 * image and file name through the adapter's child-click listener, so the hosting screen decides
 * what a tap does.
 */
package com.android.styy.approvalDetail.adapter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ApprovalInfoAdapter extends BaseMultiItemQuickAdapter<ApprovalFormInfo, BaseViewHolder> {


    public ApprovalInfoAdapter(@Nullable List<ApprovalFormInfo> data) {
        super(data);
        // 1: title + content, 2: attached file, 3: introduction text
        addItemType(1, R.layout.item_common_look_text);
        addItemType(2, R.layout.item_common_look_files);
        addItemType(3, R.layout.item_common_introduction);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApprovalFormInfo item) {
        // A null item binds nothing, so the recycled row keeps whatever an earlier binding put
        // there.
        if (item == null) return;
        switch (item.getInfoType()) {
            case 1:
                helper.setVisible(R.id.title_root_view, item.isVisibility())
                        .setText(R.id.title_tv, item.getTitle())
                        .setText(R.id.content_tv, item.getValue());
                break;
            case 3:
                // In this adapter library setGone(id, false) sets the view to GONE, so the
                // required-field marker is hidden on this read-only row.
                helper.setGone(R.id.must_tv, false);
                helper.setText(R.id.introduction_title_tv, item.getTitle());
                EditText introduction_et = helper.getView(R.id.introduction_et);
                // Disabling the EditText stops the user from editing the shown introduction.
                introduction_et.setEnabled(false);
                introduction_et.setText(item.getValue());
                break;
            case 2:
                helper.setText(R.id.title_tv, item.getTitle());
                if (item.getFileData() != null) {
                    FileData fileData = item.getFileData();
                    // The image stays visible only when the name is non-empty and does not end in
                    // ".pdf". For example, "plan.jpg" shows the thumbnail and "plan.pdf" hides it.
                    // The download label is always shown for an attached file.
                    helper.setText(R.id.tv_img_name, fileData.getAttachName())
                            .setGone(R.id.iv_img, !TextUtils.isEmpty(fileData.getAttachName()) && !fileData.getAttachName().endsWith(".pdf"))
                            .setGone(R.id.down_load_tv, true)
                            .addOnClickListener(R.id.down_load_tv, R.id.iv_img, R.id.tv_img_name);
                    // Glide loads the attachment address with no disk caching, and icon_empty is
                    // shown if the load fails.
                    Glide.with(mContext)
                            .load(fileData.getAttach())
                            .centerCrop()
                            .error(R.mipmap.icon_empty)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into((ImageView) helper.getView(R.id.iv_img));
                } else {
                    // With no file, the name reads "暂无" and both the image and the download label
                    // are hidden.
                    helper.setText(R.id.tv_img_name, "暂无").setGone(R.id.iv_img, false)
                            .setGone(R.id.down_load_tv, false);
                }
                break;
            default:
                break;
        }


    }
}
