/*
 * Shows a fixed list of four Extension entries built from ExtensionEnum in the constructor, each
 * row displaying its enum title.
 */
package com.android.styy.work.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.work.model.Extension;
import com.android.styy.work.model.ExtensionEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExtensionAdapter extends BaseQuickAdapter<Extension, BaseViewHolder> {

    public ExtensionAdapter() {
        super(R.layout.item_extension);
        // The entries are displayed in the order they are added.
        List<Extension> list = new ArrayList<>();
        list.add(new Extension(ExtensionEnum.Extension_app));
        list.add(new Extension(ExtensionEnum.Extension_city));
        list.add(new Extension(ExtensionEnum.Extension_monthly));
        list.add(new Extension(ExtensionEnum.Extension_travel));
        setNewData(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Extension item) {
        if (item == null) return;
        // setGone gets true on rows 0 to 2 and false on row 3, the last of the four, so only the
        // final row treats empty_view differently.
        helper.setText(R.id.title_tv, item.getExtensionEnum().getTitle())
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1);
    }
}
