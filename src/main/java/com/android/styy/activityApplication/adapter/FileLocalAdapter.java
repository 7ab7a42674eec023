/*
 * Lists local file paths, showing only the last path segment, so "/a/b/report.pdf" appears as
 * "report.pdf". The delete icon is hidden when isOnlyOne is true, and its taps go to the
 * child-click listener.
 */
package com.android.styy.activityApplication.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

public class FileLocalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final boolean isOnlyOne;

    public FileLocalAdapter(boolean isOnlyOne) {
        super(R.layout.item_file);
        this.isOnlyOne = isOnlyOne;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // An empty path returns without binding, so the row keeps whatever the recycled view
        // showed.
        if (StringUtils.isEmpty(item))
            return;
        File file = new File(item);
        helper.setText(R.id.tv_file_name, file.getName())
                .setGone(R.id.img_delete,!isOnlyOne)
                .addOnClickListener(R.id.img_delete);
    }
}
