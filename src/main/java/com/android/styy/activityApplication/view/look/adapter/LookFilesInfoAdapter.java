/*
 * Binds each FileData to one row showing submission time, name and size. Clicks on the name and
 * its download control reach the hosting screen through child-click listeners.
 */
package com.android.styy.activityApplication.view.look.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：文件信息
 */
public class LookFilesInfoAdapter extends BaseQuickAdapter<FileData, BaseViewHolder> {

    public LookFilesInfoAdapter() {
        super(R.layout.item_files_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FileData item) {
        if (item == null)
            return;
        // The status view is hidden with a false visibility flag, though its text is still filled
        // from getAppStatus.
        holder.setText(R.id.submit_time_tv, item.getCreatime())
                .setText(R.id.file_name_tv, item.getAttachName())
                .setText(R.id.file_num_tv, item.getFileSizeShow())
                .setGone(R.id.status_tv, false)
                .setText(R.id.status_tv, getAppStatus(item.getAppStatus()))
                .addOnClickListener(R.id.file_name_tv, R.id.file_name_tv_down);
    }

    /**
     * Maps status codes to labels: "9" gives 审核, "11" gives 通过 and "12" gives 完结. Empty input, "3"
     * and any unlisted code all give 起草.
     */
    public String getAppStatus(String appStatus) {
        String status = "起草";
        if (TextUtils.isEmpty(appStatus))
            return status;
        switch (appStatus) {
            case "3":
                status = "起草";
                break;
            case "9":
                status = "审核";
                break;
            case "11"://审核通过
                status = "通过";
                break;
            case "12"://结束
                status = "完结";
                break;
        }
        return status;
    }

}
