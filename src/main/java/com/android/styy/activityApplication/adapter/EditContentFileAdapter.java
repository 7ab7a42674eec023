/*
 * Lists FileData attachments with name and display size, blanks the creation-time field, and sends
 * delete taps to the child-click listener.
 */
package com.android.styy.activityApplication.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EditContentFileAdapter extends BaseQuickAdapter<FileData, BaseViewHolder> {
    public EditContentFileAdapter() {
        super(R.layout.item_content_file_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileData item) {
        if (item == null)
            return;

        helper.setText(R.id.file_name_tv, item.getAttachName())
                .setText(R.id.file_size_tv, item.getFileSizeShow())
                .setText(R.id.create_time_tv, "")
                .addOnClickListener(R.id.delete_tv);
    }
}
